/**
 * The loading dialog's item: closes that dialog while it is up.
 */
final class GalleryLink extends MenuItem {
  private final HelpScreen screen;

  GalleryLink(HelpScreen screen, String label) {
    super(label);
    this.screen = screen;
  }

  /**
   * Overrides MenuItem.activate, so no form listener is told; nothing happens when no loading
   * dialog is returned.
   */
  final void activate() {
    Dialog loading = HelpScreen.getLoadingDialog(screen);
    if (loading != null) {
      loading.dispose();
    }
  }
}
