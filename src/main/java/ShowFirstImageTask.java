/*
 * Runs on a new thread from Host.submit: it activates the item, then repaints so the effect shows.
 */
import javax.microedition.lcdui.TextBox;

/**
 * Activates a soft-key item or a component on the host's thread.
 */
final class ShowFirstImageTask implements Runnable {
  static TextBox widget;
  private final Component item;

  ShowFirstImageTask(GameScreen screen, Component item) {
    this.item = item;
  }

  public final void run() {
    item.activate();
    Host.getInstance().repaint();
  }
}
