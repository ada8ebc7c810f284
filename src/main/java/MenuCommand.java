/*
 * LCDUI Command labelled with a MenuItem's label that keeps the item for commandAction; the
 * three-argument form uses SCREEN.
 */
import javax.microedition.lcdui.Command;

final class MenuCommand extends Command
{
  MenuItem item;

  public MenuCommand(GameScreen screen, MenuItem menuItem, int priority)
  {
    super(menuItem.getLabel(), Command.SCREEN, priority);
    this.item = menuItem;
  }

  public MenuCommand(GameScreen screen, MenuItem menuItem, int type, int priority) {
    super(menuItem.getLabel(), type, priority);
    this.item = menuItem;
  }
}
