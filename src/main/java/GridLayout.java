/**
 * Lays children out in the given number of rows, as many columns as they need.
 */
final class GridLayout {
  /**
   * Must be positive, because Container.place divides the child count by it.
   */
  final int rows;

  GridLayout(int rows) {
    this.rows = rows;
  }
}
