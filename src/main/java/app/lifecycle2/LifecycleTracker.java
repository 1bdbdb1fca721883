package app.lifecycle2;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtil;

/**
 * Holds weakly referenced observers and forwards start, stop and destroy events to them. A newly
 * added observer is told the current state at once.
 */
public class LifecycleTracker implements LifecycleRegistry {
  private final Set<LifecycleObserver> observers =
      Collections.newSetFromMap(new WeakHashMap<LifecycleObserver, Boolean>());
  private boolean isStarted;
  private boolean isDestroyed;

  @Override
  public void addObserver(@NonNull LifecycleObserver observer) {
    observers.add(observer);

    if (isDestroyed) {
      observer.onDestroy();
    } else if (isStarted) {
      observer.onStart();
    } else {
      observer.onStop();
    }
  }

  @Override
  public void removeObserver(@NonNull LifecycleObserver observer) {
    observers.remove(observer);
  }

  /**
   * Marks the tracker as started and notifies every observer.
   */
  public void start() {
    isStarted = true;
    for (LifecycleObserver lifecycleObserver : CollectionUtil.snapshot(observers)) {
      lifecycleObserver.onStart();
    }
  }

  /**
   * Marks the tracker as stopped and notifies every observer.
   */
  public void stop() {
    isStarted = false;
    for (LifecycleObserver lifecycleObserver : CollectionUtil.snapshot(observers)) {
      lifecycleObserver.onStop();
    }
  }

  /**
   * Marks the tracker as destroyed and notifies every observer.
   */
  public void destroy() {
    isDestroyed = true;
    for (LifecycleObserver lifecycleObserver : CollectionUtil.snapshot(observers)) {
      lifecycleObserver.onDestroy();
    }
  }
}
