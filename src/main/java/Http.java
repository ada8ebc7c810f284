/*
 * Reads a whole HTTP response body into a byte array in 1 KB chunks. The open connection sits in a
 * static field so close can end it, and it is always closed once fetch returns.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * HTTP GET through the phone's Connector, one connection at a time.
 */
final class Http {
  private static HttpConnection connection;

  /**
   * The body, or null when the connection fails; a malformed URL throws
   * IllegalArgumentException.
   */
  static byte[] fetch(String url) {
    // Only a missing colon is caught here; other bad URLs fail in Connector.open.
    if (url.indexOf(':') < 0) {
      throw new IllegalArgumentException(url);
    }
    try {
      connection = (HttpConnection) Connector.open(url);
      InputStream in = connection.openInputStream();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      for (int n; (n = in.read(buffer)) > 0; ) {
        body.write(buffer, 0, n);
      }
      in.close();
      return body.toByteArray();
    } catch (IOException e) {
      // A refused or broken connection gives null.
      return null;
    } finally {
      close();
    }
  }

  static void close() {
    try {
      if (connection != null) {
        connection.close();
      }
    } catch (IOException e) {
    }
    connection = null;
  }
}
