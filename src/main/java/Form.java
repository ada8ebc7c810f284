/*
 * A full-screen form: arrange puts the header at the top and the children below it, records
 * bottom, and scrollBy keeps scroll between 0 and the overflow. paint shifts everything by offset
 * for transitions and the children by scroll, and moveFocus walks the components that collect
 * finds.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A screen: a title bar over its children, one under another, scrolled by drags and keys.
 */
class Form extends Container {
  final Label header = new Label("");
  final Vector items = new Vector();
  Transitions transition;
  Component focused;
  int scroll;
  int offset;
  int background = 0xFFFFFF;
  int bottom;
  private ContentPanel content;

  Form() {
    width = Host.getInstance().getWidth();
    height = Host.getInstance().getHeight();
    header.setPadding(2);
    header.style.setColor(0x204080);
    header.style.setForeground(0xFFFFFF);
  }

  final void setTitle(String title) {
    header.text = title;
  }

  final void setContent(ContentPanel content) {
    this.content = content;
  }

  final void setTransition(Transitions transition) {
    this.transition = transition;
  }

  final void addCommand(MenuItem item) {
    items.addElement(item);
  }

  MenuItem getSelected() {
    return null;
  }

  void show() {
    Host.getInstance().show(this);
  }

  void layout() {
    width = Host.getInstance().getWidth();
    height = Host.getInstance().getHeight();
    arrange();
  }

  final void arrange() {
    if (content != null) {
      content.layout();
    }
    header.x = x;
    header.y = y;
    header.layout(width);
    // Label.layout sizes to its text, so the width is reset to make the title bar span the form.
    header.width = width;
    int top = y + header.height + padding;
    bottom = top + place(x + padding, top, width - 2 * padding) + padding;
    scrollBy(0);
  }

  final void scrollBy(int dy) {
    // With y 0, height 320 and bottom 500, scroll stays within 0..180; content that fits pins it
    // to 0.
    scroll = Math.max(0, Math.min(scroll + dy, bottom - y - height));
  }

  final void moveFocus(int step) {
    Vector all = new Vector();
    collect(all);
    if (!all.isEmpty()) {
      // indexOf gives -1 when nothing is focused, so either step lands on the first; the ends
      // clamp rather than wrap.
      int i = all.indexOf(focused) + step;
      focused = (Component) all.elementAt(Math.max(0, Math.min(all.size() - 1, i)));
    }
  }

  final Component componentAt(int px, int py) {
    return py < header.y + header.height ? null : at(px, py + scroll);
  }

  void paint(Graphics g) {
    g.translate(0, offset);
    g.setClip(x, y, width, height);
    g.setColor(background);
    g.fillRect(x, y, width, height);
    header.paint(g);
    // Keeps scrolled children from drawing over the header.
    g.clipRect(x, header.y + header.height, width, height - header.height);
    g.translate(0, -scroll);
    super.paint(g);
    if (focused != null && !Host.getInstance().touched) {
      g.setColor(0xFF8000);
      g.drawRect(focused.x, focused.y, focused.width - 1, focused.height - 1);
    }
    // Undoes both translations so the next painter, such as a Dialog over this form, starts at the
    // origin.
    g.translate(0, scroll - offset);
  }
}
