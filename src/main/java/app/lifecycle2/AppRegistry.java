/*
 * Keeps one connectivity watcher per process. The broadcast receiver is registered when a callback
 * is added and unregistered when the last one leaves. On each connectivity broadcast it rereads
 * the state and notifies a snapshot of the callbacks only when connected-ness flips.
 */
package app.lifecycle2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Application-wide connectivity watcher: listens to network changes while at least one callback
 * is registered and tells the callbacks whether the device is connected.
 */
public final class AppRegistry {

  private static volatile AppRegistry instance;

  private final Context context;
  private final Set<LifecycleListener.Callback2> callbacks = new HashSet<>();
  private boolean isConnected;
  private boolean isRegistered;

  /**
   * Registered without a handler, so it runs on the main thread; a broadcast that leaves the state
   * unchanged notifies no one.
   */
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      boolean wasConnected = isConnected;
      isConnected = isConnected();
      if (wasConnected != isConnected) {
        List<LifecycleListener.Callback2> snapshot;
        synchronized (AppRegistry.this) {
          // Copied under the lock so callbacks may register or unregister while being notified.
          snapshot = new ArrayList<>(callbacks);
        }
        for (LifecycleListener.Callback2 callback : snapshot) {
          callback.onStateChanged(isConnected);
        }
      }
    }
  };

  private AppRegistry(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * The context matters only on the first call; later calls return the existing instance whatever
   * they pass. The volatile field and the second null check keep two threads from building two
   * instances.
   */
  public static AppRegistry forContext(@NonNull Context context) {
    if (instance == null) {
      synchronized (AppRegistry.class) {
        if (instance == null) {
          instance = new AppRegistry(context);
        }
      }
    }
    return instance;
  }

  public synchronized void registerCallback(LifecycleListener.Callback2 callback) {
    // A set, so adding the same callback twice keeps one entry.
    callbacks.add(callback);
    if (!isRegistered && !callbacks.isEmpty()) {
      // Seeded before registering, so the first broadcast is compared with the current state and
      // reports only a real change.
      isConnected = isConnected();
      try {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set only after registration succeeds; after a SecurityException it stays false and the
        // next registerCallback tries again.
        isRegistered = true;
      } catch (SecurityException e) {
        // Without the network state permission no changes are reported
      }
    }
  }

  public synchronized void unregisterCallback(LifecycleListener.Callback2 callback) {
    callbacks.remove(callback);
    if (isRegistered && callbacks.isEmpty()) {
      // Unregistered only once the last callback is gone and only if it was registered, so an
      // unknown receiver is never passed to unregisterReceiver.
      context.unregisterReceiver(receiver);
      isRegistered = false;
    }
  }

  private boolean isConnected() {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    try {
      // No connectivity manager or no active network counts as disconnected.
      NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
      return info != null && info.isConnected();
    } catch (RuntimeException e) {
      // Assume connected when the state can't be read
      return true;
    }
  }
}
