/*
 * A single line of text in the default font, sized by its text and padding rather than by the
 * width it is offered.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One line of text, as wide as the text.
 */
final class Label extends Component {
  String text;

  Label(String text) {
    this.text = text;
  }

  final int getTextWidth() {
    return Font.getDefaultFont().stringWidth(text);
  }

  final void layout(int width) {
    // Text 50 px wide with padding 2 gives a width of 54.
    this.width = getTextWidth() + 2 * padding;
    height = Font.getDefaultFont().getHeight() + 2 * padding;
  }

  final void paint(Graphics g) {
    super.paint(g);
    g.setColor(style.foreground);
    g.drawString(text, x + padding, y + padding, Graphics.TOP | Graphics.LEFT);
  }
}
