/*
 * Paints a component's box: a solid fill when color is 0 or more, then the Theme over it.
 * foreground is the text colour that Label and TextArea use.
 */
import javax.microedition.lcdui.Graphics;

/**
 * How a component is painted; a colour of -1 means no fill, the border width is its margin.
 */
final class Style {
  Theme background;
  int border;
  /**
   * Defaults to -1, so nothing is filled; 0 is black and does fill.
   */
  int color = -1;
  int foreground;

  final void setBackground(Theme background) {
    this.background = background;
  }

  final void setBorderWidth(int border) {
    this.border = border;
  }

  final void setColor(int color) {
    this.color = color;
  }

  final void setForeground(int foreground) {
    this.foreground = foreground;
  }

  final void paint(Graphics g, int x, int y, int width, int height) {
    if (color >= 0) {
      g.setColor(color);
      g.fillRect(x, y, width, height);
    }
    if (background != null) {
      background.paint(g, x, y, width, height);
    }
  }
}
