/*
 * Launches the program once through MicroEmulator's Headless entry point and keeps the shared
 * Host, GameScreen and Ludacris objects in static fields. Before each test, the app is sent back
 * to its home screen. Helpers drive the program by calling the screen's event methods directly:
 * commands are found by label, keys are sent as press and release pairs, and taps land inside a
 * component. waitFor and until poll every 50 ms up to 200 times, about ten seconds, and fail after
 * that. All tests share one running app, so each must leave it able to reach home again.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the program in this JVM on MicroEmulator's Headless host and drives its game screen.
 * Runs in name order: thumbnails are cached once loaded, and Exit ends the program.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UiTest {
  static Host host;
  static GameScreen screen;
  static Ludacris app;

  @BeforeClass
  public static void start() {
    // Loading the MIDlet with the system class loader lets the casts below to Ludacris and
    // GameScreen succeed, because the test and the app then see the same classes.
    Headless.main(new String[] {"--appclassloader", "system", "Ludacris"});
    host = Host.getInstance();
    screen = Game.getScreen((Game) host.session);
    // The app is read from the listener of the form shown right after start.
    app = (Ludacris) host.getMenu().listener;
  }

  @Before
  public void home() {
    // Restarting with target home before each test means no test depends on where the one before
    // it stopped.
    app.target = "home";
    app.startApp();
  }

  /** Waits until the shown form is of this class or has this title. */
  static Form waitFor(Object what) {
    // The sleep sits in the update clause, so it runs only after a check has failed.
    for (int i = 0; i < 200; i++, Transitions.sleep(50)) {
      Form form = host.getMenu();
      // A Class argument matches only by identity, and a String argument matches only the header
      // text.
      if (what == form.getClass() || what.equals(form.header.text)) {
        return form;
      }
    }
    throw new AssertionError(what);
  }

  static Command command(Displayable d, String label) throws Exception {
    // getCommands is not public on Displayable, so it is reached through reflection. The first
    // command with a matching label wins, and a missing label fails with that label as the
    // message.
    Method commands = Displayable.class.getDeclaredMethod("getCommands");
    commands.setAccessible(true);
    for (Object c : (Vector) commands.invoke(d)) {
      if (((Command) c).getLabel().equals(label)) {
        return (Command) c;
      }
    }
    throw new AssertionError(label);
  }

  static void choose(String label) throws Exception {
    screen.commandAction(command(screen, label), screen);
  }

  static void key(int action) {
    // Turning the game action into a key code keeps the test independent of the device's key
    // layout.
    screen.keyPressed(screen.getKeyCode(action));
    screen.keyReleased(screen.getKeyCode(action));
  }

  static void tap(Component c) {
    // The +1 offset puts the point strictly inside the component, not on its top or left edge.
    screen.pointerPressed(c.x + 1, c.y + 1);
    screen.pointerReleased(c.x + 1, c.y + 1);
  }

  static void until(BooleanSupplier done) {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Transitions.sleep(50);
    }
    // The condition is checked again after the loop, so a timeout fails the test instead of
    // passing it silently.
    assertTrue(done.getAsBoolean());
  }

  static TextBox editor(Component area) {
    tap(area);
    until(() -> ShowFirstImageTask.widget != null);
    return ShowFirstImageTask.widget;
  }

  @Test
  public void a_missingThumbnailShowsErrorUntilClosed() throws Exception {
    // Renaming the built resource makes the thumbnail load fail, and the finally block puts it
    // back for later tests.
    File icon = new File("target/classes/Ludacris/res/image5icon.jpg");
    File away = new File(icon + ".away");
    assertTrue(icon.renameTo(away));
    try {
      choose("Gallery");
      Form error = waitFor("Network Error");
      // The error form must still be shown after 500 ms, which shows it only closes on a tap.
      Transitions.sleep(500);
      assertSame(error, host.getMenu());
      tap(error);
      waitFor(GalleryScreen8.class);
      choose("Back");
      waitFor(Form.class);
    } finally {
      away.renameTo(icon);
    }
  }

  @Test
  public void c_softKeysOpenHelpWhichScrollsToItsEndAndNextLeadsHome() throws Exception {
    assertEquals(Command.OK, command(screen, "Gallery").getCommandType());
    assertEquals(Command.SCREEN, command(screen, "Exit").getCommandType());
    choose("Help");
    Form help = waitFor(HelpScreen.class);
    key(Canvas.DOWN);
    assertEquals(20, help.scroll);
    // One DOWN press scrolled 20 px, and a drag from y 100 to y 60 adds 40 more, so 20 + 40 = 60.
    screen.pointerPressed(50, 100);
    screen.pointerDragged(50, 60);
    screen.pointerReleased(50, 60);
    assertEquals(60, help.scroll);
    for (int i = 0; i < 100; i++) {
      key(Canvas.DOWN);
    }
    // 100 presses run past the end, so scroll must be clamped at bottom minus height.
    assertEquals(help.bottom - help.height, help.scroll);
    assertTrue(help.scroll > 0);
    choose("Next");
    waitFor(Form.class);
  }

  @Test
  public void d_galleryShowsLoadingThenThreeRowsAroundTheBanner() throws Exception {
    choose("Gallery");
    Form loading = waitFor("Loading...");
    assertEquals(Command.BACK, command(screen, "Cancel").getCommandType());
    Label message = (Label) loading.children.elementAt(0);
    int offset = (host.getWidth() - loading.header.getTextWidth() - message.getTextWidth()) / 2;
    assertEquals(offset, loading.x);
    assertEquals(offset - 3, loading.y);
    assertTrue(loading.width > message.width);
    Form gallery = waitFor(GalleryScreen8.class);
    int third = host.getWidth() / 3;
    assertTrue(gallery.children.elementAt(1) instanceof ContentPanel);
    for (int row = 0; row < 3; row++) {
      // Child 1 is the banner, so rows 0, 1 and 2 are children 0, 2 and 3. With a 240 px width,
      // third is 80 and row 2 starts at header height + 160.
      Container r = (Container) gallery.children.elementAt(row == 0 ? 0 : row + 1);
      assertEquals(gallery.header.height + row * third, r.y);
      for (int col = 0; col < 3; col++) {
        Component pic = (Component) r.children.elementAt(col);
        assertEquals(col * third, pic.x);
        assertEquals(third, pic.width);
      }
    }
  }

  @Test
  public void e_thumbnailsOpenTheirPicturesByTapOrFire() throws Exception {
    choose("Gallery");
    Form gallery = waitFor(GalleryScreen8.class);
    tap((Component) ((Container) gallery.children.elementAt(0)).children.elementAt(1));
    waitFor("Pic2");
    choose("Back");
    gallery = waitFor(GalleryScreen8.class);
    for (int i = 0; i < 8; i++) {
      key(Canvas.RIGHT);
    }
    key(Canvas.LEFT);
    key(Canvas.RIGHT);
    // The key sequence must leave focus on the middle cell of the bottom row.
    assertSame(((Container) gallery.children.elementAt(3)).children.elementAt(1), gallery.focused);
    key(Canvas.FIRE);
    waitFor(GalleryScreen5.class);
  }

  @Test
  public void f_cancelClosesTheLoadingDialog() throws Exception {
    app.help.showLoading();
    assertEquals("Loading...", host.getMenu().header.text);
    choose("Cancel");
    waitFor(Form.class);
  }

  @Test
  public void g_textAreaTakesTypedTextOnOkOnly() throws Exception {
    Form form = new Form();
    TextArea area = new TextArea();
    area.setText("old");
    form.add(area);
    form.show();
    TextBox box = editor(area);
    box.setString("new");
    screen.commandAction(command(box, "Cancel"), box);
    assertEquals("old", area.text);
    // The editor is only reopened once the game screen is current again.
    until(() -> Game.display.getCurrent() == screen);
    box = editor(area);
    box.setString("typed");
    screen.commandAction(Game.okCommand, box);
    assertEquals("typed", area.text);
    assertNull(ShowFirstImageTask.widget);
  }

  @Test
  public void h_resizeLaysOutAgainAndHidingStopsPainting() {
    Form form = new Form();
    TextArea area = new TextArea();
    form.add(area);
    form.show();
    int height = area.height;
    area.setText("1\n2\n3");
    // The same size is passed, yet layout still runs, so the three-line text makes the area
    // taller.
    screen.sizeChangedMainApp(host.getWidth(), host.getHeight());
    assertTrue(area.height > height);
    screen.hideNotify();
    assertFalse(host.enabled);
    screen.showNotify();
    assertTrue(host.enabled);
  }

  @Test
  public void z_exitEndsTheProgram() throws Exception {
    choose("Exit");
    // The z_ prefix sorts this test last. It passes once the bridge no longer reports this app as
    // the current MIDlet.
    until(() -> MIDletBridge.getCurrentMIDlet() != app);
  }
}
