/*
 * Builds the Help & About form: a content panel above a read-only text area of usage notes, and a
 * Next command that routes home through an ad screen. It also builds, on request, a Loading dialog
 * with a Cancel command, which getLoadingDialog hands to other code.
 */
import java.util.Hashtable;

public final class HelpScreen extends Form
  implements ActionListener
{
  private Ludacris app;
  private MenuItem next;
  private ContentPanel content;
  private Dialog loading;

  HelpScreen(Ludacris app)
  {
    this.app = app;
    setTitle("Help & About");
    next = new MenuItem("Next");
    addCommand(next);

    TextArea textArea = new TextArea();

    // add text
    textArea.setText("AppName:\nLudacris.\n" +
            "\nUsage:\nLudacris is one of the best international Rappers from America.Here is his App with Video links ,news biography and images for you to enjoy....Have Fun!!!\n" +
            "\nDirections:\nOn the homescreen wallpaper tap at the wallpaper/press okay to minimize the wallpaper,or just scroll right,left,up and down to see the whole picture with better resolution. Click gallery icons to enlarge the picture .\n" +
            "\nAdverts:\nClicking the adverts,wont exit you out of the application.You can navigate to the sites of the adverts and once done simply press return icon/close window option.\n" +
            "\nExitingApp:\nGo to the homeScreen,by pressing home commands. On the left side of the screen you will find an Exit command follow directions suggested for different actions.\n" +
            "\nVersion:\n1.0\n" +
            "\nAppDeveloper\nAlex Sample\n\n\n\n");
    textArea.setPadding(4);

    textArea.setEditable(false);

    // Two thirds of the form height; a 320-pixel form gives 213.
    textArea.setHeight((int)(getHeight() / 1.5D));
    textArea.getStyle().setBackground(Theme.create(9, 9, 16777215));

    this.content = new ContentPanel(app);
    this.content.layout();

    this.content.getStyle().setBorderWidth(0);

    // add all items to the screen
    this.content.getStyle().setBackground(Theme.create(9, 9, 16777215));
    add(content);
    add(textArea);

    // set the content to the screen
    setContent(content);

    setListener(this);
  }

  public final void onAction(Event event)
  {
    if (event.getSource() == next)
    {

      // As with the gallery's Back, the home target is set before the ad screen is constructed.
      app.target="home";
    Hashtable adConfig=new Hashtable();
    adConfig.put("zoneId","45295");
                adConfig.put("showAt","mid");
                new AdScreen(app,adConfig);
    }
  }

  final void showLoading()
  {
    loading = new Dialog("Loading...");
    loading.getTitleStyle().setBackground(Theme.create(9,9,16777215));
    loading.getTitleStyle().setColor(16777215);

    loading.setEnterTransition(Transitions.create(1, true, 2000));
    loading.setExitTransition(Transitions.create(1, false, 1000));

    Label message = new Label("Loading,please wait...");
    message.getStyle().setBackground(null);

    loading.add(message);

    message.getStyle().setForeground(16777215);

    // Cancel is a GalleryLink built with this screen.
    loading.setCommand(new GalleryLink(this, "Cancel"));

    Host host = Host.getInstance();
    // Half of the width left over after both text widths becomes the offset. With width 240,
    // header 60 and message 100, extra is 80, giving 40 and 37.
    int extra = host.getWidth() - (loading.getHeader().getTextWidth() + 
      message.getTextWidth());

    int offset = extra / 2;

    loading.setBounds(offset, offset - 3, 10, 10, true, false);
  }

  /**
   * Returns null until showLoading has run on that screen; each later call replaces the dialog.
   */
  static Dialog getLoadingDialog(HelpScreen screen)
  {
    return screen.loading;
  }
}
