/**
 * Played by the host when a form is left or a dialog enters: a vertical slide, or a delay.
 */
final class Transitions {
  private final int type;
  private final boolean forward;
  private final int ms;

  private Transitions(int type, boolean forward, int ms) {
    this.type = type;
    this.forward = forward;
    this.ms = ms;
  }

  /**
   * Type 1 slides the form in from below when forward, out downwards when not.
   */
  static Transitions create(int type, boolean forward, int ms) {
    return new Transitions(type, forward, ms);
  }

  static Transitions delay(int ms) {
    return new Transitions(0, false, ms);
  }

  final void run(Form form) {
    // Any type but 1, including delay's 0, just blocks the caller for ms.
    if (type != 1) {
      sleep(ms);
      return;
    }
    int h = Host.getInstance().getHeight();
    // An ms of 0 or less skips the loop, so it never divides by zero.
    for (int t = 0; t < ms; t += 40) {
      // With h 320 and ms 200, forward gives 320, 256, 192, 128, 64 and backward gives 0, 64, 128,
      // 192, 256, then both end at 0.
      form.offset = forward ? h * (ms - t) / ms : h * t / ms;
      Host.getInstance().repaint();
      sleep(40);
    }
    form.offset = 0;
  }

  /**
   * An interrupt ends the sleep early and is otherwise ignored.
   */
  static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
    }
  }
}
