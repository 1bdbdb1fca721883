/*
 * Looks AppRegistry up for the stored context on every start and stop rather than keeping the
 * registry. onDestroy leaves registration as it is, so onStop must run before disposal for the
 * callback to be removed.
 */
package app.lifecycle2;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Registers the callback with the application-wide registry while started and unregisters it
 * when stopped.
 */
public final class AppRegistration implements LifecycleListener {
  private final Context appContext;
  public final LifecycleListener.Callback2 callback;

  public AppRegistration(@NonNull Context context, @NonNull LifecycleListener.Callback2 callback) {
    // Keeps the application context rather than the one passed in, so this object does not hold an
    // Activity alive.
    appContext = context.getApplicationContext();
    this.callback = callback;
  }

  private void unregister() {
    AppRegistry.forContext(appContext).unregisterCallback(callback);
  }

  private void register() {
    AppRegistry.forContext(appContext).registerCallback(callback);
  }

  @Override
  public void onStart() {
    register();
  }

  @Override
  public void onStop() {
    unregister();
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
