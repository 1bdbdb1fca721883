/*
 * Callback interface that hands a loaded configuration, typed as LifecycleObserver2, to its
 * receiver.
 */
package ads;

import androidx.annotation.NonNull;


public interface AdConfigListener {
  void onConfigLoaded(@NonNull LifecycleObserver2 adConfig);
}
