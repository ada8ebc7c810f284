/**
 * A gallery screen fixed to picture 7, image7.jpg from the jar.
 */
final class GalleryScreen7 extends GalleryScreen {
  GalleryScreen7(Ludacris app) {
    super(app, 7);
  }
}
