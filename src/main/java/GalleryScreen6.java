/**
 * A gallery screen fixed to picture 6, image6.jpg from the jar.
 */
final class GalleryScreen6 extends GalleryScreen {
  GalleryScreen6(Ludacris app) {
    super(app, 6);
  }
}
