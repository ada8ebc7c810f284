/**
 * Something with an active flag that accepts a Callback.
 */
public interface Checkable
{
  boolean isActive();

  void setCallback(Callback callback);
}
