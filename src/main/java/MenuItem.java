/**
 * A soft-key item; activating it tells the shown form's listener.
 */
class MenuItem extends Component {
  private final String label;

  MenuItem(String label) {
    this.label = label;
  }

  final String getLabel() {
    return label;
  }

  /**
   * Goes to the shown form's listener, not to this item's own listener, with the item as the event
   * source.
   */
  void activate() {
    Form form = Host.getInstance().getMenu();
    if (form != null && form.listener != null) {
      form.listener.onAction(new Event(this));
    }
  }
}
