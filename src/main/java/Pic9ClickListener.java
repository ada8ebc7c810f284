/**
 * Click handler that gives the gallery form a Transitions.delay(2000) transition, then builds and
 * shows a new GalleryScreen9.
 */
final class Pic9ClickListener
  implements ActionListener
{
  private final Ludacris app;
  private final GalleryScreen8 gallery;

  Pic9ClickListener(GalleryScreen8 gallery, Ludacris app)
  {
    this.gallery = gallery;
    this.app = app;
  }

  public final void onAction(Event event)
  {
   gallery.setTransition(Transitions.delay(2000));
   GalleryScreen9 gallery1 = new GalleryScreen9(app);
   gallery1.show();
  }
}
