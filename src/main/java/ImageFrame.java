/*
 * Holds one image together with its integer delay, both as public fields.
 */
import javax.microedition.lcdui.Image;

final class ImageFrame
{
  public Image image;
  public int delay;

  public ImageFrame(Image image, int delay)
  {
    this.image = image;
    this.delay = delay;
  }
}
