/**
 * Sets a 2000 ms leave delay on the gallery and shows picture 2; Host.show waits that delay first
 * if the gallery is shown.
 */
final class ShowImage2Listener
  implements ActionListener
{
  private final Ludacris app;
  private final GalleryScreen8 gallery;

  ShowImage2Listener(GalleryScreen8 gallery, Ludacris app)
  {
    this.gallery = gallery;
    this.app = app;
  }

  public final void onAction(Event event)
  {
   gallery.setTransition(Transitions.delay(2000));
   GalleryScreen gallery1 = new GalleryScreen(app, 2);
   gallery1.show();
  }
}
