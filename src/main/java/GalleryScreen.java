/*
 * Shows one jar picture as a square as wide as the form; the form is its own listener, so Back
 * reaches onAction and opens GalleryScreen8.
 */
import java.io.IOException;

/**
 * One picture of the gallery, large, with Back to the gallery.
 */
class GalleryScreen extends Form implements ActionListener {
  private final Ludacris app;
  private final MenuItem back = new MenuItem("Back");

  GalleryScreen(Ludacris app) {
    this(app, 1);
  }

  GalleryScreen(Ludacris app, int number) {
    this.app = app;
    setTitle("Pic" + number);
    addCommand(back);
    PictureItem pic = new PictureItem("Pic" + number);
    try {
      // A missing image leaves the picture empty, so only its style is painted.
      pic.setImage(ImageLoader.loadImage("/Ludacris/res/image" + number + ".jpg", false));
    } catch (IOException e) {
    }
    pic.setWidth(getWidth());
    pic.setHeight(getWidth());
    add(pic);
    setListener(this);
  }

  public final void onAction(Event event) {
    if (event.getSource() == back) {
      new GalleryScreen8(app).show();
    }
  }
}
