/**
 * Factory whose static create method returns a new Game as a Session.
 */
public final class ServiceLocator
{
  private static ServiceLocator instance = new ServiceLocator();

  protected ServiceLocator()
  {
  }

  public static Session create()
  {
    return new Game();
  }
}
