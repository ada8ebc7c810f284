/*
 * Host.init makes one through ServiceLocator and inits it; Host.screen then needs it to be a Game.
 */
import javax.microedition.midlet.MIDlet;

/**
 * What the host runs on: made by ServiceLocator, started with the MIDlet.
 */
interface Session {
  void init(MIDlet midlet);

  Host getController();
}
