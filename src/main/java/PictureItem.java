/*
 * Paints its style, then its image centred on the box without scaling; the name is ignored.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image centred on its background; activated by a tap or FIRE.
 */
final class PictureItem extends Component {
  private Image image;

  PictureItem(String name) {
  }

  final void setImage(Image image) {
    this.image = image;
  }

  final void paint(Graphics g) {
    super.paint(g);
    // Without an image only the style is painted.
    if (image != null) {
      g.drawImage(image, x + width / 2, y + height / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
  }
}
