/*
 * One shared Host keeps the shown form in a volatile field, so threads polling getMenu see
 * changes. show plays the leaving form's transition, lays out the new one and passes its items to
 * the screen's setCommands. repaint paints the shown form under the Host's lock. init must come
 * first, since all sizes come from the session's screen.
 */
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
  boolean enabled = true;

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
    // The session must be a Game, or this cast fails.
    return Game.getScreen((Game) session);
  }

  final int getWidth() {
    return screen().getWidth();
  }

  final int getHeight() {
    return screen().getHeight();
  }

  final void show(Form form) {
    Form old = shown;
    // The old form stays shown while its transition runs, so repaint animates it.
    if (old != null && old != form && old.transition != null) {
      old.transition.run(old);
    }
    form.layout();
    shown = form;
    screen().setCommands(form.items);
    repaint();
  }

  final Form getMenu() {
    return shown;
  }

  final void submit(Runnable task) {
    new Thread(task).start();
  }

  final void setTouched(boolean touched) {
    this.touched = touched;
  }

  final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  final void repaint() {
    GameScreen screen;
    synchronized (this) {
      if (!enabled || shown == null) {
        return;
      }
      screen = screen();
      Graphics g = screen.getGraphics();
      g.setClip(0, 0, screen.getWidth(), screen.getHeight());
      shown.paint(g);
    }
    // Outside the lock: flushGraphics waits for the event thread, which may be waiting to repaint.
    screen.flushGraphics();
  }

  static void handleInput(TextBox box, String text) {
    editing.setText(text);
    // Laid out again so the area rewraps its new text.
    getInstance().shown.layout();
    getInstance().repaint();
  }
}
