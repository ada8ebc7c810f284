/*
 * Loads jar images through Image.createImage and keeps the ones asked for in a static table keyed
 * by path.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Loads images from the jar, keeping those asked to be cached.
 */
final class ImageLoader {
  private static final Hashtable cache = new Hashtable();

  static Image loadImage(String path, boolean cached) throws IOException {
    // A cached path is reused even when cached is false.
    Image image = (Image) cache.get(path);
    if (image == null) {
      image = Image.createImage(path);
      if (cached) {
        cache.put(path, image);
      }
    }
    return image;
  }
}
