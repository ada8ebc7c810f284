/**
 * Told by a Loader what its thread fetched.
 */
interface Callback {
  void onLoaded(Response response);

  void onComplete();
}
