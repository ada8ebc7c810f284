/**
 * Fetches a URL on its own thread and hands the result to its Callback.
 */
final class Loader implements Checkable {
  /**
   * Static, so every Loader shares the URL last passed to load.
   */
  private static String url;
  private Callback callback;
  private boolean running = true;
  private final LoaderThread thread = new LoaderThread(this);

  Loader() {
    // The thread starts at construction, before any load or callback is set.
    thread.start();
  }

  static String getUrl() {
    return url;
  }

  static Callback getListener(Loader loader) {
    return loader.callback;
  }

  static boolean isRunning(Loader loader) {
    return loader.running;
  }

  public final boolean isActive() {
    return running;
  }

  public final void setCallback(Callback callback) {
    this.callback = callback;
  }

  /**
   * Command 1 hands the Response to onLoaded, 2 calls onComplete; once when delay is negative,
   * else again every delay ms.
   */
  final void load(String url, int command, long delay) {
    Loader.url = url;
    thread.request(command, delay);
  }

  final void stop() {
    synchronized (thread) {
      // Changed under the thread's monitor and followed by notify, so a thread waiting on it
      // wakes; PartsTest sees no more callbacks after this.
      running = false;
      thread.notify();
    }
  }
}
