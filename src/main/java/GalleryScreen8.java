/*
 * Builds a form with nine thumbnail pictures in three rows of three, a content panel between the
 * first and second rows, and a Back menu command. Each thumbnail gets the same padding, border and
 * background and is sized to a third of the form width. Each also has its own click listener that
 * opens another screen. If anything in construction throws, a Network Error dialog is shown
 * instead. On both paths the form then sets the content panel as its content and registers itself
 * for actions, so onAction routes Back home through an ad screen.
 */
import java.util.Hashtable;

public final class GalleryScreen8 extends Form
  implements ActionListener
{
  private Ludacris app;
  private MenuItem back;
  private PictureItem pic1;
  private PictureItem pic2;
  private PictureItem pic3;
  private PictureItem pic4;
  private PictureItem pic5;
  private PictureItem pic6;
  private PictureItem pic7;
  private PictureItem pic8;
  private PictureItem pic9;
  private ContentPanel content;
  /**
   * Built only on the failure path, and placed inside the error dialog.
   */
  private ContentPanel errorForm;

  public GalleryScreen8(Ludacris app)
  {
    try {
    this.app = app;
    setTitle("Luda's Gallery");
    // Loading is requested first, before any of the nine thumbnail images below are loaded.
    app.help.showLoading();
    this.back = new MenuItem("Back");
    addCommand(back);
    // Each row is a one-row GridLayout container holding three thumbnails.
    Container hcon = new Container(new GridLayout(1));
    this.pic1 = new PictureItem("Pic1");
    this.pic1.setPadding(4);
    this.pic1.getStyle().setBackground(Theme.create(9,9,0));
    this.pic1.setBorderWidth(2);

    this.pic1.setImage(ImageLoader.loadImage("/Ludacris/res/image1icon.jpg", true));

    // Width and height both use a third of the form width, so the thumbnails are square. On a
    // 240-pixel form each is 80 by 80; integer division turns 250 into 83.
    this.pic1.setWidth(getWidth() / 3);
    this.pic1.setHeight(getWidth() / 3);
    // Pic1 opens a GalleryScreen; the Pic6 to Pic9 listeners below open GalleryScreen6,
    // GalleryScreen7, GalleryScreen5 and GalleryScreen9.
    this.pic1.setListener(new Pic1ClickListener(this, app));

    this.pic2 = new PictureItem("Pic2");
    this.pic2.getStyle().setBackground(Theme.create(9,9,0));
    this.pic2.setPadding(4);
    this.pic2.setBorderWidth(2);

    this.pic2.setImage(ImageLoader.loadImage("/Ludacris/res/image2icon.jpg", true));

    this.pic2.setWidth(getWidth() / 3);
    this.pic2.setHeight(getWidth() / 3);

    // Pictures 2 to 5 use ShowImage listeners rather than the PicN click listeners.
    this.pic2.setListener(new ShowImage2Listener(this, app));

    this.pic3 = new PictureItem("Pic3");
    this.pic3.setPadding(4);
    this.pic3.getStyle().setBackground(Theme.create(9,9,0));
    this.pic3.setBorderWidth(2);

    this.pic3.setImage(ImageLoader.loadImage("/Ludacris/res/image3icon.jpg", true));

    this.pic3.setWidth(getWidth() / 3);
    this.pic3.setHeight(getWidth() / 3);

    this.pic3.setListener(new ShowImage3Listener(this, app));

    hcon.add(pic1);
    hcon.add(pic2);
    hcon.add(pic3);

    // Second row of three, built the same way as the first.
    Container vcon = new Container(new GridLayout(1));

    this.pic4 = new PictureItem("Pic4");
    this.pic4.setPadding(4);
    this.pic4.getStyle().setBackground(Theme.create(9,9,0));
    this.pic4.setBorderWidth(2);

    this.pic4.setImage(ImageLoader.loadImage("/Ludacris/res/image4icon.jpg", true));

    this.pic4.setWidth(getWidth() / 3);
    this.pic4.setHeight(getWidth() / 3);
    this.pic4.setListener(new ShowImage4Listener(this, app));

    this.pic5 = new PictureItem("Pic5");
    this.pic5.setPadding(4);
    this.pic5.getStyle().setBackground(Theme.create(9,9,0));
    this.pic5.setBorderWidth(2);

    this.pic5.setImage(ImageLoader.loadImage("/Ludacris/res/image5icon.jpg", true));

    this.pic5.setWidth(getWidth() / 3);
    this.pic5.setHeight(getWidth() / 3);
    this.pic5.setListener(new ShowImage5Listener(this, app));

    this.pic6 = new PictureItem("Pic6");
    this.pic6.setPadding(4);
    this.pic6.getStyle().setBackground(Theme.create(9,9,0));
    this.pic6.setBorderWidth(2);

    this.pic6.setImage(ImageLoader.loadImage("/Ludacris/res/image6icon.jpg", true));

    this.pic6.setWidth(getWidth() / 3);
    this.pic6.setHeight(getWidth() / 3);

    this.pic6.setListener(new Pic6ClickListener(this, app));

    vcon.add(pic4);
    vcon.add(pic5);
    vcon.add(pic6);

    // Third row, again three square thumbnails.
    Container vcon1 = new Container(new GridLayout(1));

    this.pic7 = new PictureItem("Pic7");
    this.pic7.setPadding(4);
    this.pic7.getStyle().setBackground(Theme.create(9,9,0));
    this.pic7.setBorderWidth(2);

    this.pic7.setImage(ImageLoader.loadImage("/Ludacris/res/image7icon.jpg", true));

    this.pic7.setWidth(getWidth() / 3);
    this.pic7.setHeight(getWidth() / 3);

    this.pic7.setListener(new Pic7ClickListener(this, app));

    this.pic8 = new PictureItem("Pic8");
    this.pic8.getStyle().setBackground(Theme.create(9,9,0));
    this.pic8.setPadding(4);
    this.pic8.setBorderWidth(2);

    this.pic8.setImage(ImageLoader.loadImage("/Ludacris/res/image8icon.jpg", true));

    this.pic8.setWidth(getWidth() / 3);
    this.pic8.setHeight(getWidth() / 3);

    this.pic8.setListener(new Pic8ClickListener(this, app));

    this.pic9 = new PictureItem("Pic9");
    this.pic9.setPadding(4);
    this.pic9.getStyle().setBackground(Theme.create(9,9,0));
    this.pic9.setBorderWidth(2);

    this.pic9.setImage(ImageLoader.loadImage("/Ludacris/res/image9icon.jpg", true));

    this.pic9.setWidth(getWidth() / 3);
    this.pic9.setHeight(getWidth() / 3);
    this.pic9.setListener(new Pic9ClickListener(this, app));

    vcon1.add(pic7);
    vcon1.add(pic8);
    vcon1.add(pic9);

    this.content = new ContentPanel(app);
    this.content.layout();

    this.content.getStyle().setBorderWidth(0);

    // The order of adding sets the vertical order: first row, content panel, then the second and
    // third rows.
    add(hcon);
    add(content);
    add(vcon);
    add(vcon1);
    }

    catch (Exception x)
    {
      // Any exception thrown while building lands here, whatever its cause, and shows this fixed
      // message.
      Dialog errorDialog = new Dialog("Network Error");
      TextArea area = new TextArea();
      area.setEditable(false);
      area.setText("Couldn't connect to the internet.Check your network and try again.");

      errorDialog.add(area);

      errorForm = new ContentPanel(app);
      errorForm.layout();
      // Sized to the dialog's content width so the panel fits inside the dialog.
      errorForm.setWidth(errorDialog.getContentWidth());
      errorDialog.add(errorForm);
      errorDialog.show();
    }

    // set the content to the screen
    setContent(content);

    // Runs after either the try or the catch, so action handling is wired on both paths.
    setListener(this);
  }

  public final void onAction(Event event)
  {
    if (event.getSource() == back)
    {

      // The home target is stored on the app first, then an ad screen is built with a zone id and
      // a mid position; the ad screen object is not kept.
      app.target = "home";
      Hashtable adConfig=new Hashtable();
      adConfig.put("zoneId","45295");
      adConfig.put("showAt","mid");
      new AdScreen(app,adConfig);
    }
  }
}
