/*
 * Two-outcome callback, either onSuccess or onError with a code and message; AdManager2 hands it
 * to WebBootstrap.
 */
package ads;

public interface LifecycleObserver2 {
  public abstract void onSuccess();
  public abstract void onError(int errorCode, String errorMsg);
}
