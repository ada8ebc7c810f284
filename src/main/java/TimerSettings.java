/*
 * start schedules an IndexCycleTask every period ms, first after one period; stop works only after
 * start.
 */
import java.util.Timer;

/**
 * Moves offset through 0..width on a timer.
 */
final class TimerSettings {
  int offset;
  int width;
  private Timer timer;

  final void start(long period) {
    timer = new Timer();
    timer.schedule(new IndexCycleTask(this), period, period);
  }

  final void stop() {
    timer.cancel();
  }
}
