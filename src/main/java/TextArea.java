/*
 * Wraps its text into lines at layout and draws them one font height apart. Each layout rebuilds
 * the lines from text, so setText shows only after the next layout. The area is focusable whenever
 * it is editable, whatever its listener.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text wrapped to its width; an editable one opens the phone's text editor when activated.
 */
final class TextArea extends Component {
  String text = "";
  private boolean editable = true;
  private int minHeight;
  private final Vector lines = new Vector();

  TextArea() {
    style.setColor(0xFFFFFF);
  }

  final void setText(String text) {
    this.text = text;
  }

  final void setEditable(boolean editable) {
    this.editable = editable;
  }

  /**
   * Sets a minimum only: layout still grows the area to fit its lines.
   */
  final void setHeight(int height) {
    minHeight = height;
  }

  final void layout(int width) {
    this.width = width;
    Font f = Font.getDefaultFont();
    int room = width - 2 * padding;
    lines.removeAllElements();
    int start = 0;
    int space = -1;
    // Example: if "hello wor" fits but "hello worl" does not, the line ends at the space as
    // "hello" and the next one starts with "worl".
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '\n') {
        lines.addElement(text.substring(start, i));
        start = i + 1;
      } else if (c == ' ') {
        space = i;
      } else if (i > start && f.substringWidth(text, start, i + 1 - start) > room) {
        // Breaks at the last space of the line, or inside a word that has none.
        int end = space > start ? space : i;
        lines.addElement(text.substring(start, end));
        start = space > start ? space + 1 : i;
      }
    }
    // The remainder, even when empty, always makes a line, so empty text still has one.
    lines.addElement(text.substring(start));
    // Three lines of a 16 px font with padding 2 give 52, unless minHeight is larger.
    height = Math.max(minHeight, lines.size() * f.getHeight() + 2 * padding);
  }

  final void paint(Graphics g) {
    super.paint(g);
    g.setColor(style.foreground);
    for (int i = 0; i < lines.size(); i++) {
      g.drawString((String) lines.elementAt(i), x + padding,
          y + padding + i * Font.getDefaultFont().getHeight(), Graphics.TOP | Graphics.LEFT);
    }
  }

  final boolean focusable() {
    return editable;
  }

  final void activate() {
    if (editable) {
      Game.editString(this);
    }
  }
}
