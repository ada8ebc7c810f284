/**
 * Mutable pair of width and height with value equality; the no-argument constructor leaves both at
 * zero.
 */
public final class Size
{
  private int width;
  private int height;

  public Size()
  {
  }

  public Size(int width, int height)
  {
    this.width = width;
    this.height = height;
  }

  public final void setWidth(int width)
  {
    this.width = width;
  }

  public final void setHeight(int height) {
    this.height = height;
  }

  public final int getWidth() {
    return this.width;
  }

  public final int getHeight() {
    return this.height;
  }

  public final String toString() {
    StringBuffer buffer = new StringBuffer();

    buffer.append("width = ");
    buffer.append(this.width);
    buffer.append(" height = ");
    buffer.append(this.height);

    return buffer.toString();
  }

  /**
   * Mixes in width, then height, so swapped sizes differ: 240 by 320 gives 453 times 71 plus 320,
   * which is 32483.
   */
  public final int hashCode() {
    return (213 + this.width) * 71 + this.height;
  }

  /**
   * Null is unequal; otherwise equal means the same width and the same height.
   */
  public final boolean equals(Object obj) {
    if ((obj == null) || (((Size)obj).width != this.width) || 
      (((Size)obj).height != this.height)) {
      return false;
    }
    return true;
  }
}
