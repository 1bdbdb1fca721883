/*
 * Builds a non-null LifecycleListener that ties a Callback2 to a Context; AppRegistration's
 * constructor takes the same pair.
 */
package app.lifecycle2;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RegistrationFactory {
  @NonNull
  LifecycleListener create(
      @NonNull Context context, @NonNull LifecycleListener.Callback2 callback);
}
