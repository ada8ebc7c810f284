/**
 * A fetched body; null when the connection failed.
 */
final class Response {
  private final byte[] data;

  Response(byte[] data) {
    this.data = data;
  }

  /**
   * May return null; PartsTest sees that for a refused connection.
   */
  final byte[] getData() {
    return data;
  }
}
