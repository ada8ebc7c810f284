/*
 * Holds a fill colour and corner arcs, is made through create, and is painted by Style after its
 * solid fill as a rounded rectangle filling the given box; arcs of 0 give square corners.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A filled rounded rectangle painted behind a component.
 */
final class Theme {
  private final int arcWidth;
  private final int arcHeight;
  private final int colour;

  private Theme(int arcWidth, int arcHeight, int colour) {
    this.arcWidth = arcWidth;
    this.arcHeight = arcHeight;
    this.colour = colour;
  }

  static Theme create(int arcWidth, int arcHeight, int colour) {
    return new Theme(arcWidth, arcHeight, colour);
  }

  final void paint(Graphics g, int x, int y, int width, int height) {
    g.setColor(colour);
    g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
  }
}
