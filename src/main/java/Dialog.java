/*
 * A Form shown over whatever form was up when it opened: it remembers that form, lays it out and
 * paints it first, and shows it again on dispose. show and a modal setBounds poll every 50 ms
 * until Host shows another form, so they block the calling thread; Game runs activations on their
 * own thread through Host.submit.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A form painted over the screen under it; centred, or placed by setBounds.
 */
final class Dialog extends Form {
  private Form under;
  private Transitions enter;
  private MenuItem command;
  private boolean placed;
  private int minWidth;
  private int minHeight;

  Dialog(String title) {
    setTitle(title);
    setPadding(4);
    background = 0x404040;
    header.style.setColor(0xFFFFFF);
    header.style.setForeground(0);
  }

  final Label getHeader() {
    return header;
  }

  final Style getTitleStyle() {
    return header.style;
  }

  final void setCommand(MenuItem item) {
    command = item;
    addCommand(item);
  }

  final MenuItem getSelected() {
    return command;
  }

  /**
   * Nine tenths of the screen less both paddings, so a centred dialog is 9/10 of the screen, 216
   * px on a 240 px screen.
   */
  final int getContentWidth() {
    return Host.getInstance().getWidth() * 9 / 10 - 2 * padding;
  }

  final void setEnterTransition(Transitions transition) {
    enter = transition;
  }

  final void setExitTransition(Transitions transition) {
    setTransition(transition);
  }

  final void show() {
    open();
    waitClosed();
  }

  /**
   * Places the dialog at x, y, at least minWidth by minHeight and big enough for its header and
   * children; shown at once when show is set, waiting only when modal.
   */
  final void setBounds(int x, int y, int minWidth, int minHeight, boolean show, boolean modal) {
    this.x = x;
    this.y = y;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    placed = true;
    if (show) {
      open();
      if (modal) {
        waitClosed();
      }
    }
  }

  private void open() {
    under = Host.getInstance().getMenu();
    Host.getInstance().show(this);
    if (enter != null) {
      enter.run(this);
    }
  }

  private void waitClosed() {
    while (Host.getInstance().getMenu() == this) {
      Transitions.sleep(50);
    }
  }

  final void dispose() {
    if (Host.getInstance().getMenu() == this) {
      Host.getInstance().show(under);
    }
  }

  final void layout() {
    if (under != null) {
      under.layout();
    }
    // Two passes: the first arrange measures the children, then width, height and position are
    // set, and the second arrange places everything there.
    int widest = header.getTextWidth();
    if (!placed) {
      width = getContentWidth() + 2 * padding;
    }
    arrange();
    for (int i = 0; i < children.size(); i++) {
      widest = Math.max(widest, ((Component) children.elementAt(i)).width);
    }
    if (placed) {
      width = Math.max(minWidth, widest + 2 * padding);
    }
    // Taking at least the content height keeps scroll at 0 when arrange re-clamps it.
    height = Math.max(minHeight, bottom - y);
    if (!placed) {
      // A 240 px screen and a 216 px dialog give x = 12.
      x = (Host.getInstance().getWidth() - width) / 2;
      y = (Host.getInstance().getHeight() - height) / 2;
    }
    arrange();
  }

  final void paint(Graphics g) {
    if (under != null) {
      under.paint(g);
    }
    super.paint(g);
  }
}
