package app.lifecycle2;

import androidx.annotation.NonNull;

/**
 * A lifecycle that observers can follow.
 */
public interface LifecycleRegistry {

  void addObserver(@NonNull LifecycleObserver observer);

  void removeObserver(@NonNull LifecycleObserver observer);
}
