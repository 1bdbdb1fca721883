package app.lifecycle2;

/**
 * Told when the page or application it follows starts, stops or is destroyed.
 */
public interface LifecycleObserver {

  void onStart();

  void onStop();

  void onDestroy();
}
