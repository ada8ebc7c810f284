/**
 * Carries the activated component or menu item to an ActionListener.
 */
final class Event {
  private final Object source;

  Event(Object source) {
    this.source = source;
  }

  final Object getSource() {
    return source;
  }
}
