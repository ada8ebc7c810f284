/**
 * A gallery screen fixed to picture 5, image5.jpg from the jar.
 */
final class GalleryScreen5 extends GalleryScreen {
  GalleryScreen5(Ludacris app) {
    super(app, 5);
  }
}
