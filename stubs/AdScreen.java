import java.util.Hashtable;

/**
 * Stand-in for the ad network's full-screen ad: shows no ad and hands straight back to the app,
 * which opens app.target.
 */
final class AdScreen {
  AdScreen(Ludacris app, Hashtable config) {
    app.startApp();
  }
}
