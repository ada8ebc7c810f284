/*
 * Runs Loader, Player, TimerSettings and Size on real threads, with a local HTTP server that
 * answers every path with the 5-byte body hello and counts its requests. Callbacks go into a
 * blocking queue that next polls for up to 2 s, so each test reads them in order and null means
 * nothing arrived. The server starts once before all tests and stops after them.
 */
import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The background parts, against an HTTP server on 127.0.0.1 that counts its requests.
 */
public class PartsTest {
  static HttpServer server;
  static String url;
  static int hits;
  final BlockingQueue<String> told = new LinkedBlockingQueue<String>();

  @BeforeClass
  public static void serve() throws Exception {
    // Port 0 lets the system pick a free port, which is read back into url.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      hits++;
      exchange.sendResponseHeaders(200, 5);
      exchange.getResponseBody().write("hello".getBytes());
      exchange.close();
    });
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  @AfterClass
  public static void stopServing() {
    server.stop(0);
  }

  Loader loader() {
    Loader loader = new Loader();
    loader.setCallback(new Callback() {
      public void onLoaded(Response r) {
        told.add(r == null ? "null" : r.getData() == null ? "no body" : new String(r.getData()));
      }

      public void onComplete() {
        told.add("complete");
      }
    });
    return loader;
  }

  String next() throws InterruptedException {
    return told.poll(2, TimeUnit.SECONDS);
  }

  @Test
  public void loaderFetchesOnceOrEveryDelayUntilStopped() throws Exception {
    Loader loader = loader();
    loader.load(url, 1, -1);
    assertEquals("hello", next());
    // A delay of -1 fetches once, so nothing more arrives within 300 ms.
    assertNull(told.poll(300, TimeUnit.MILLISECONDS));
    loader.load(url, 1, 50);
    assertEquals("hello", next());
    assertEquals("hello", next());
    loader.stop();
    assertFalse(loader.isActive());
    // Gives any fetch already under way time to report before the queue is cleared.
    Thread.sleep(200);
    told.clear();
    assertNull(told.poll(300, TimeUnit.MILLISECONDS));
  }

  @Test
  public void commandTwoFetchesThenCompletes() throws Exception {
    // hits is shared by all tests, so the count is checked relative to its value before.
    int before = hits;
    loader().load(url, 2, -1);
    assertEquals("complete", next());
    assertEquals(before + 1, hits);
  }

  @Test
  public void malformedOrRefusedUrlsStillReachTheCallback() throws Exception {
    // Opening and closing a socket leaves a port with nothing listening.
    ServerSocket closed = new ServerSocket(0);
    closed.close();
    Loader loader = loader();
    // With no colon Http.fetch throws, yet the callback still gets a null Response; a refused
    // connection gives a Response with null data.
    loader.load("nonsense", 1, -1);
    assertEquals("null", next());
    loader.load("http://127.0.0.1:" + closed.getLocalPort() + "/", 1, -1);
    assertEquals("no body", next());
  }

  @Test
  public void playerStartsAndStopsThroughItsThread() throws Exception {
    Player player = new Player();
    player.start();
    for (int i = 0; i < 100 && !player.running; i++) {
      Thread.sleep(10);
    }
    assertEquals(2, player.state);
    player.stop();
    for (int i = 0; i < 100 && player.running; i++) {
      Thread.sleep(10);
    }
    assertEquals(1, player.state);
  }

  @Test
  public void timerCyclesOffsetThroughWidthUntilStopped() throws Exception {
    TimerSettings timer = new TimerSettings();
    timer.width = 2;
    timer.start(5);
    boolean top = false;
    // For up to about 2 s, waits to see offset reach the width 2 and then come back to 0.
    for (int i = 0; i < 2000 && !(top && timer.offset == 0); i++) {
      top |= timer.offset == 2;
      Thread.sleep(1);
    }
    assertTrue(top);
    assertEquals(0, timer.offset);
    timer.stop();
    int offset = timer.offset;
    // After stop the offset must not move.
    Thread.sleep(50);
    assertEquals(offset, timer.offset);
  }

  @Test
  public void sizeValueRules() {
    // Sizes compare by width and height in order, and their hash and text are pinned exactly.
    assertEquals(new Size(10, 20), new Size(10, 20));
    assertFalse(new Size(10, 20).equals(new Size(20, 10)));
    assertFalse(new Size().equals(null));
    assertEquals(15853, new Size(10, 20).hashCode());
    assertEquals("width = 10 height = 20", new Size(10, 20).toString());
  }
}
