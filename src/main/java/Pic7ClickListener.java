/**
 * Click handler that gives the gallery form a Transitions.delay(2000) transition, then builds and
 * shows a new GalleryScreen7.
 */
final class Pic7ClickListener
  implements ActionListener
{
  private final Ludacris app;
  private final GalleryScreen8 gallery;

  Pic7ClickListener(GalleryScreen8 gallery, Ludacris app)
  {
    this.gallery = gallery;
    this.app = app;
  }

  public final void onAction(Event event)
  {
   gallery.setTransition(Transitions.delay(2000));
   GalleryScreen7 gallery1 = new GalleryScreen7(app);
   gallery1.show();
  }
}
