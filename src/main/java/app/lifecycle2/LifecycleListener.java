/*
 * LifecycleObserver subtype whose nested Callback2 receives a visible flag on each state change.
 */
package app.lifecycle2;

public interface LifecycleListener extends LifecycleObserver {
  interface Callback2 {
    public abstract void onStateChanged(boolean visible);
  }
}
