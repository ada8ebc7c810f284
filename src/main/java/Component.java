/*
 * A rectangular piece of a form that keeps its own box and Style, paints that style inset by the
 * border and finds itself under a point. With a listener set it counts as focusable and sends an
 * Event naming itself when activated. Containers set x and y first, then call layout.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A box on a form; x and y are set by its container when it is laid out.
 */
class Component {
  int x;
  int y;
  int width;
  int height;
  int padding;
  final Style style = new Style();
  ActionListener listener;

  final Style getStyle() {
    return style;
  }

  final void setPadding(int padding) {
    this.padding = padding;
  }

  final void setBorderWidth(int border) {
    style.setBorderWidth(border);
  }

  final void setWidth(int width) {
    this.width = width;
  }

  void setHeight(int height) {
    this.height = height;
  }

  final int getWidth() {
    return width;
  }

  final int getHeight() {
    return height;
  }

  final void setListener(ActionListener listener) {
    this.listener = listener;
  }

  /**
   * Does nothing here, so a plain component keeps the width and height set on it.
   */
  void layout(int width) {
  }

  void paint(Graphics g) {
    int m = style.border;
    style.paint(g, x + m, y + m, width - 2 * m, height - 2 * m);
  }

  void activate() {
    if (listener != null) {
      listener.onAction(new Event(this));
    }
  }

  boolean focusable() {
    return listener != null;
  }

  void collect(Vector focusable) {
    if (focusable()) {
      focusable.addElement(this);
    }
  }

  Component at(int px, int py) {
    return px >= x && py >= y && px < x + width && py < y + height ? this : null;
  }
}
