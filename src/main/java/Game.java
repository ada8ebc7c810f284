/*
 * Creates the game screen and makes it current, then maps keys and pointer moves onto the form
 * Host shows. Up and down scroll by 20 px, left and right move focus, and FIRE or a tap without a
 * drag activates. Activation runs on a new thread through Host.submit. Any release on a Dialog
 * without items just dismisses it, and editString swaps in a TextBox for a TextArea.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The session on a phone: owns the game screen and turns its input into scrolling, focus and
 * activation on the shown form.
 */
public final class Game implements Session {
  static Display display;
  static final Command okCommand = new Command("OK", Command.OK, 1);
  private static final Object lock = new Object();
  private GameScreen screen;
  private int lastY;
  private boolean dragged;

  public Game() {
  }

  static Object getLock() {
    return lock;
  }

  static GameScreen getScreen(Game game) {
    return game.screen;
  }

  public final void init(MIDlet midlet) {
    display = Display.getDisplay(midlet);
    screen = new GameScreen(this);
    display.setCurrent(screen);
  }

  public final Host getController() {
    return Host.getInstance();
  }

  private static boolean closes(Form form) {
    // Such a dialog is closed by any key or tap release, and that input goes no further.
    if (form instanceof Dialog && form.items.isEmpty()) {
      ((Dialog) form).dispose();
      return true;
    }
    return false;
  }

  private static void activate(Game game, Form form, Component c) {
    // Non-focusable components and empty space do nothing.
    if (c != null && c.focusable()) {
      form.focused = c;
      Host.getInstance().submit(new ShowFirstImageTask(game.screen, c));
    }
  }

  static void keyPressed(Game game, int key) {
    Host host = Host.getInstance();
    // Key input turns the focus ring in Form.paint back on.
    host.setTouched(false);
    Form form = host.getMenu();
    int action = game.screen.getGameAction(key);
    if (form == null) {
      return;
    }
    if (action == Canvas.UP || action == Canvas.DOWN) {
      form.scrollBy(action == Canvas.UP ? -20 : 20);
    } else if (action == Canvas.LEFT || action == Canvas.RIGHT) {
      form.moveFocus(action == Canvas.LEFT ? -1 : 1);
    }
    host.repaint();
  }

  static void keyReleased(Game game, int key) {
    Form form = Host.getInstance().getMenu();
    if (form != null && !closes(form) && game.screen.getGameAction(key) == Canvas.FIRE) {
      activate(game, form, form.focused);
    }
  }

  static void pointerPressed(Game game, int x, int y) {
    game.lastY = y;
    game.dragged = false;
  }

  static void pointerDragged(Game game, int x, int y) {
    Form form = Host.getInstance().getMenu();
    if (form != null) {
      // A finger moving up scrolls down: lastY 200 to y 180 scrolls by 20.
      form.scrollBy(game.lastY - y);
      Host.getInstance().repaint();
    }
    game.lastY = y;
    game.dragged = true;
  }

  static void pointerReleased(Game game, int x, int y) {
    Form form = Host.getInstance().getMenu();
    // A press that was dragged only scrolled, so it does not count as a tap.
    if (form != null && !closes(form) && !game.dragged) {
      activate(game, form, form.componentAt(x, y));
    }
  }

  static void resize(Game game, int width, int height) {
    Form form = Host.getInstance().getMenu();
    if (form != null) {
      form.layout();
      Host.getInstance().repaint();
    }
  }

  static void onHide(Game game) {
    // While hidden, Host.repaint paints nothing.
    Host.getInstance().setEnabled(false);
  }

  static void onShow(Game game) {
    Host.getInstance().setEnabled(true);
    // Repaints at once, since paints were skipped while hidden.
    Host.getInstance().repaint();
  }

  /**
   * Opens the phone's text editor on the text area and waits until it is closed.
   */
  static void editString(TextArea area) {
    Game game = (Game) Host.getInstance().session;
    // The size limit is at least 256 and never below the current text's length, which TextBox
    // would reject.
    TextBox box = new TextBox(null, area.text, Math.max(256, area.text.length()), TextField.ANY);
    box.addCommand(okCommand);
    box.addCommand(new Command("Cancel", Command.CANCEL, 2));
    box.setCommandListener(game.screen);
    // Host.handleInput writes the edited text back to this area.
    Host.editing = area;
    ShowFirstImageTask.widget = box;
    game.screen.setStopped(false);
    display.setCurrent(box);
    game.screen.run();
  }
}
