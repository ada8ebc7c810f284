/**
 * Told when a component it listens to is activated.
 */
interface ActionListener {
  void onAction(Event event);
}
