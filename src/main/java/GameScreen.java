/*
 * Game canvas that forwards key, pointer, size and visibility events to static Game handlers, and
 * maps MenuItems to softkey commands. A menu command submits a ShowFirstImageTask to the Host. A
 * command from the shared ShowFirstImageTask.widget returns the display to the game screen, passes
 * OK text to the Host and clears the widget. run waits on Game's lock until setStopped ends it.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

final class GameScreen extends GameCanvas implements Runnable, CommandListener {
  private boolean stopped;
  private Command[] commands; 
  private Graphics graphics;
  private final Game game;

  public final void setCommands(Vector commands)
  {
    // Commands from an earlier call are removed first, so repeated calls replace the softkey set
    // rather than add to it.
    if (this.commands != null){
      for (int i = 0; i < this.commands.length; i++){
        removeCommand(this.commands[i]);
      }
    }

    setCommandListener(this);

    this.commands = new Command[commands.size()];

    MenuItem selected = null;

    if (Host.getInstance().getMenu() != null) {
      selected = Host.getInstance().getMenu().getSelected();
    }

    // Priorities are 1-based in list order. The host menu's selected item becomes BACK even when
    // it is first; otherwise the first item is OK and the rest are SCREEN. For three items with
    // the second selected: OK 1, BACK 2, SCREEN 3.
    for (int i = 0; i < this.commands.length; i++) {

      MenuItem item = (MenuItem)commands.elementAt(i);

      if (item == selected) {
        this.commands[i] = new MenuCommand(this, item, Command.BACK, i + 1);
      } else  if (i == 0) {
        this.commands[i] = new MenuCommand(this, item, Command.OK, i + 1);
      } else {
        this.commands[i] = new MenuCommand(this, item, i + 1);
      }

      addCommand(this.commands[i]);
    }
  }

  public final void run()
  {
    while (!stopped) {
      synchronized (Game.getLock()) {
        try {
          // Waking every 50 ms lets the loop see the stop flag even when no notify arrives.
          Game.getLock().wait(50L);
        } catch (InterruptedException ex) {
          ex.printStackTrace();
        }
      }
    }
  }

  public final void setStopped(boolean stopped)
  {
    this.stopped = stopped;
    synchronized (Game.getLock()) {
      // Wakes the waiting run loop at once instead of after its timeout.
      Game.getLock().notify();
    }
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    if (displayable == ShowFirstImageTask.widget) {
      Game.display.setCurrent(Game.getScreen(game));

      if (command == Game.okCommand) {
        String str = ShowFirstImageTask.widget.getString();
        game.getController().setEnabled(true);
        Host.handleInput(ShowFirstImageTask.widget, str);
      }

      // Cleared only after its text is read, so a later command is no longer matched as widget
      // input.
      ShowFirstImageTask.widget = null;
      Game.getScreen(game).setStopped(true);
      return;
    }

    if ((command instanceof MenuCommand)) {
      MenuItem selected = ((MenuCommand)command).item;
      Host.getInstance().submit(new ShowFirstImageTask(this, selected));
    }
  }

  GameScreen(Game game)
  {
    super(false);
    this.game = game;
  }

  public final Graphics getGraphics() {
    if (graphics == null)
    {
      graphics = super.getGraphics();
    }
    return graphics;
  }

  protected final void keyPressed(int keyCode)
  {
    Game.keyPressed(game, keyCode);
  }

  protected final void keyReleased(int keyCode)
  {
    Game.keyReleased(game, keyCode);
  }

  protected final void pointerDragged(int x, int y)
  {
    Game.pointerDragged(game, x, y);
  }

  protected final void pointerPressed(int x, int y)
  {
    Host.getInstance().setTouched(true);
    Game.pointerPressed(game, x, y);
  }

  protected final void pointerReleased(int x, int y)
  {
    Game.pointerReleased(game, x, y);
  }

  protected final void sizeChangedMainApp(int width, int height)
  {
    Game.resize(game, width, height);
  }

  protected final void hideNotify() {
    Game.onHide(game);
  }

  protected final void showNotify()
  {
    Game.onShow(game);
  }

  /**
   * Static, so the count is shared by every GameScreen. Only the call that makes it 2 is skipped;
   * calls 1, 3 and later reach the game.
   */
  static int vservDisplaybleSet = 0;
  protected final void sizeChanged(int width, int height) {
      // the second size change is ignored
      vservDisplaybleSet++;
      if(vservDisplaybleSet==2)
          return;
      sizeChangedMainApp(width, height);
  }
}
