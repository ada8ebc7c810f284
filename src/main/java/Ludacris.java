/*
 * The MIDlet: on first start it sets up Host, the help screen and a home form with Gallery, Help
 * and Exit soft keys, and it acts as the home form's listener. Host init comes first because every
 * Form reads the screen size when it is built.
 */
import javax.microedition.midlet.MIDlet;

/**
 * The program: its home screen offers the gallery, help and exit.
 */
public final class Ludacris extends MIDlet implements ActionListener {
  HelpScreen help;
  String target = "home";
  private Form home;
  private MenuItem gallery;
  private MenuItem helpItem;
  private MenuItem exit;

  protected final void startApp() {
    if (home == null) {
      Host.getInstance().init(this);
      help = new HelpScreen(this);
      home = new Form();
      home.setTitle("Home");
      gallery = new MenuItem("Gallery");
      helpItem = new MenuItem("Help");
      exit = new MenuItem("Exit");
      home.addCommand(gallery);
      home.addCommand(helpItem);
      home.addCommand(exit);
      home.setListener(this);
    }
    // Shown only when target is home, on every start or resume.
    if ("home".equals(target)) {
      home.show();
    }
  }

  protected final void pauseApp() {
  }

  protected final void destroyApp(boolean unconditional) {
  }

  public final void onAction(Event event) {
    if (event.getSource() == gallery) {
      new GalleryScreen8(this).show();
    } else if (event.getSource() == helpItem) {
      help.show();
    } else if (event.getSource() == exit) {
      notifyDestroyed();
    }
  }
}
