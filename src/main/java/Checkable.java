/**
 * Implementors report an active flag and take a Callback.
 */
public abstract interface Checkable
{
  public abstract boolean isActive();

  public abstract void setCallback(Callback callback);
}
