/**
 * Play state, changed by a StateThread: 2 and running when started, 1 when stopped.
 */
final class Player {
  /**
   * Volatile, so other threads such as PartsTest's see the StateThread's writes.
   */
  volatile int state;
  volatile int error;
  volatile boolean running;

  static void setState(Player player, int state) {
    player.state = state;
  }

  static void setRunning(Player player, boolean running) {
    player.running = running;
  }

  static void setError(Player player, int error) {
    player.error = error;
  }

  /**
   * Each call starts its own StateThread and returns at once; PartsTest polls running to wait.
   */
  final void start() {
    new StateThread(this, true).start();
  }

  final void stop() {
    new StateThread(this, false).start();
  }
}
