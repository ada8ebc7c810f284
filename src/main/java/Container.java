/*
 * Lays its children out in rows and columns, and paints, searches and collects focus across them
 * in the order they were added. place works out the column count from the GridLayout, sets each
 * child's x and y before calling its layout, and stacks the rows by the tallest child in each.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Holds components in a grid; without a GridLayout, one under another.
 */
class Container extends Component {
  final Vector children = new Vector();
  private final GridLayout grid;

  Container(GridLayout grid) {
    this.grid = grid;
  }

  Container() {
    this(null);
  }

  final void add(Component child) {
    children.addElement(child);
  }

  /**
   * Places the children from (left, top) in cells of width / columns; returns their height.
   */
  final int place(int left, int top, int width) {
    int n = children.size();
    // Columns are the child count over rows, rounded up: 5 children in 2 rows give 3 columns, each
    // 80 px wide in 240.
    int cols = grid == null ? 1 : Math.max(1, (n + grid.rows - 1) / grid.rows);
    int rowTop = 0;
    int rowHeight = 0;
    for (int i = 0; i < n; i++) {
      Component c = (Component) children.elementAt(i);
      if (i % cols == 0) {
        rowTop += rowHeight;
        rowHeight = 0;
      }
      c.x = left + i % cols * (width / cols);
      c.y = top + rowTop;
      c.layout(width / cols);
      rowHeight = Math.max(rowHeight, c.height);
    }
    return rowTop + rowHeight;
  }

  void layout(int width) {
    this.width = width;
    height = place(x, y, width);
  }

  void paint(Graphics g) {
    super.paint(g);
    for (int i = 0; i < children.size(); i++) {
      ((Component) children.elementAt(i)).paint(g);
    }
  }

  final void collect(Vector focusable) {
    for (int i = 0; i < children.size(); i++) {
      ((Component) children.elementAt(i)).collect(focusable);
    }
  }

  /**
   * The first child in add order that contains the point wins; the container's own box is not
   * tested.
   */
  final Component at(int px, int py) {
    for (int i = 0; i < children.size(); i++) {
      Component c = ((Component) children.elementAt(i)).at(px, py);
      if (c != null) {
        return c;
      }
    }
    return null;
  }
}
