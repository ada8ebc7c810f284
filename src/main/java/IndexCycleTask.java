/*
 * Timer task stepping the owner's offset by one, cycling from 0 through width.
 */
import java.util.TimerTask;

final class IndexCycleTask extends TimerTask
{
  private final TimerSettings owner;

  IndexCycleTask(TimerSettings owner)
  {
    this.owner = owner;
  }

  public final void run() {
    this.owner.offset = ((this.owner.offset + 1) % (this.owner.width + 1));
  }
}
