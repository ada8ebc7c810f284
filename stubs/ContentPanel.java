/**
 * Stand-in for the ad network's banner slot: shows no ad, an empty panel.
 */
final class ContentPanel extends Container {
  ContentPanel(Ludacris app) {
  }

  final void layout() {
  }
}
