/**
 * Sets a 2000 ms leave delay on the gallery and shows GalleryScreen5; Host.show waits that delay
 * first if the gallery is shown.
 */
final class ShowImage5Listener
  implements ActionListener
{
  private final Ludacris app;
  private final GalleryScreen8 gallery;

  ShowImage5Listener(GalleryScreen8 gallery, Ludacris app)
  {
    this.gallery = gallery;
    this.app = app;
  }

  public final void onAction(Event event)
  {
   gallery.setTransition(Transitions.delay(2000));
   GalleryScreen5 gallery1 = new GalleryScreen5(app);
   gallery1.show();
  }
}
