/**
 * Worker thread that carries out Loader requests while the loader is running. Command 1 fetches
 * the loader URL and passes a Response to the listener's onLoaded; command 2 fetches and calls
 * onComplete. A negative delay resets the command to 0 and waits for the notify sent by request.
 * Any other delay waits that many milliseconds and repeats the same command.
 */
final class LoaderThread extends Thread
{
  private int command;
  private long delay;
  private final Loader loader;

  LoaderThread(Loader loader)
  {
    this.loader = loader;
    this.command = 0;
    this.delay = -1L;
  }

  public final synchronized void run()
  {
    Loader.getListener(this.loader);
    while (Loader.isRunning(this.loader))
    {
      Response response;
      switch (this.command)
      {
      case 1:
        response = null;  try
        {
          // If the fetch throws IllegalArgumentException, the listener receives null.
          response = new Response(Http.fetch(Loader.getUrl()));
        }
        catch (IllegalArgumentException e)
        {
        }

        if (Loader.getListener(this.loader) != null)
        {
          Loader.getListener(this.loader).onLoaded(response);
        }
        break;
      case 2:
              // fetch without passing a response to the listener
              Http.fetch(Loader.getUrl());
              if (Loader.getListener(this.loader) != null)
              {
                Loader.getListener(this.loader).onComplete();
              }
              break;
      }

      try
      {
        if (this.delay < 0L)
        {
          this.command = 0;
          wait();
        }
        else
        {
          wait(this.delay);
          continue;
        }

      }
      catch (InterruptedException e)
      {
      }
    }
  }

  public final synchronized void request(int command, long delay)
  {
    if (Loader.getUrl() == null)
    {
      return;
    }

    this.command = command;
    this.delay = delay;
    notify();
  }
}
