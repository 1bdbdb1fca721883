/*
 * Treats every observer as already started: addObserver calls onStart at once, stores nothing and
 * never sends stop or destroy, so removeObserver has nothing to undo.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;

public class ImmediateLifecycleTracker implements LifecycleRegistry {
  @Override
  public void addObserver(@NonNull LifecycleObserver observer) {
    observer.onStart();
  }

  @Override
  public void removeObserver(@NonNull LifecycleObserver observer) {
    // Do nothing.
  }
}
