/**
 * A gallery screen fixed to picture 9, image9.jpg from the jar.
 */
final class GalleryScreen9 extends GalleryScreen {
  GalleryScreen9(Ludacris app) {
    super(app, 9);
  }
}
