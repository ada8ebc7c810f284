/**
 * Sets the owner Player's state to 2 if running, else 1, then stores the flag. On an exception it
 * prints it, sets error 1 and closes Http.
 */
final class StateThread extends Thread
{
  private final boolean running;
  private final Player owner;

  StateThread(Player owner, boolean running)
  {
    this.owner = owner;
    this.running = running;
  }

  public final void run()
  {
    try
    {
      if (!this.running)
        Player.setState(this.owner, 1);
      else {
        Player.setState(this.owner, 2);
      }
      Player.setRunning(this.owner, this.running);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      Player.setError(this.owner, 1);

      Http.close();
      Http.close();
    }
  }
}
