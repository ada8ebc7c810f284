import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * Shows one form at a time on the game screen, with its items as soft keys.
 */
final class Host {
  private static Host instance;
  static TextArea editing;
  Session session;
  boolean touched;
  private volatile Form shown;
  private boolean enabled = true;

  static synchronized Host getInstance() {
    if (instance == null) {
      instance = new Host();
    }
    return instance;
  }

  final void init(MIDlet midlet) {
    session = ServiceLocator.create();
    session.init(midlet);
  }

  final GameScreen screen() {
    return Game.getScreen((Game) session);
  }

  final int getWidth() {
    return screen().getWidth();
  }

  final int getHeight() {
    return screen().getHeight();
  }

  /**
   * Plays the old form's transition, then shows the new one and plays its entry.
   */
  final void show(Form form) {
    Form old = shown;
    if (old != null && old != form && old.transition != null) {
      old.transition.run(old);
    }
    form.layout();
    shown = form;
    screen().setCommands(form.items);
    repaint();
    if (form.enter != null) {
      form.enter.run(form);
    }
  }

  final Form getMenu() {
    return shown;
  }

  /**
   * Runs the task on a thread of its own, off the MIDP event thread.
   */
  final void submit(Runnable task) {
    new Thread(task).start();
  }

  final void setTouched(boolean touched) {
    this.touched = touched;
  }

  final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  final synchronized void repaint() {
    if (enabled && shown != null) {
      GameScreen screen = screen();
      Graphics g = screen.getGraphics();
      g.setClip(0, 0, screen.getWidth(), screen.getHeight());
      shown.paint(g);
      screen.flushGraphics();
    }
  }

  /**
   * Puts the text typed in the phone's editor into the text area being edited.
   */
  static void handleInput(TextBox box, String text) {
    editing.setText(text);
    getInstance().shown.layout();
    getInstance().repaint();
  }
}
