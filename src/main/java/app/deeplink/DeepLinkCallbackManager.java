/*
 * Keeps one shared registry that maps each deep-link string to the listeners waiting for status
 * updates on that link. Callers add listeners and then call dispatchPending, which registers a
 * broadcast receiver and a lifecycle callback once. Each incoming status broadcast goes to the
 * listeners whose link string equals the status link. While LifecycleManager reports active, the
 * status is cached instead and later replayed in onResume. When the last link loses its listeners,
 * release unregisters the receiver, clears both maps and drops the singleton, so the next
 * getInstance starts fresh.
 */
package app.deeplink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.lifecycle.LifecycleManager;
import app.runtime.AppRuntime;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class DeepLinkCallbackManager {

    /**
     * It is volatile for the double-checked locking in getInstance. release sets it back to null,
     * so a later getInstance builds a new manager with empty maps.
     */
    private static volatile DeepLinkCallbackManager instance;

    private DeepLinkCallbackManager() {
    }

    /**
     * Works as a registered flag. registerReceiver2 moves it from 0 to 1, release moves it from 1
     * to 0, and each method returns early when the flag is already in its target state.
     */
    private final AtomicInteger refCount = new AtomicInteger(0);

    private void registerReceiver2() {
        if (refCount.get() == 1) return;
        refCount.incrementAndGet();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bbk.appstore.action.DEEPLINK_STATUS_CALLBACK");
        // The receiver and its routing listener are built once per manager and reused for any
        // later registration.
        if (receiver == null) {
            final DeepLinkListener listener = new DeepLinkListener() {
                @Override
                public void onStatus(DeepLinkStatus status) {
                    // A status with no link is ignored. Matching is exact string equality against
                    // the link keys, so a link differing only in case or a trailing slash gets
                    // nothing.
                    if (listeners != null && status != null && !TextUtils.isEmpty(status.getLink())) {
                        for (Map.Entry<String, List<DeepLinkListener>> entry : listeners.entrySet()) {
                            if (entry != null && status.getLink().equals(entry.getKey())) {
                                // While isActive() is true the status is stored, not delivered.
                                // put overwrites, so only the latest status per link survives:
                                // statuses 1 then 2 arriving leave just 2 in the cache.
                                if (LifecycleManager.getInstance().isActive()) {
                                    // Kept until the lifecycle callback replays it
                                    if (cachedStatuses == null) {
                                        // Created lazily. A concurrent map lets onResume iterate
                                        // and remove entries while the receiver may still be
                                        // adding new ones.
                                        cachedStatuses = new ConcurrentHashMap<>();
                                    }
                                    cachedStatuses.put(status.getLink(), status);
                                } else if (entry.getValue() != null && entry.getValue().size() > 0) {
                                    for (DeepLinkListener l : entry.getValue()) {
                                        if (l != null) {
                                            l.onStatus(status);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            };
            receiver = new StatusReceiver(listener);
        }
        // With no context the receiver is not registered, yet the flag is still set and the
        // lifecycle callback still added.
        if (AppRuntime.getInstance().getContext() != null)
            AppRuntime.getInstance().getContext().registerReceiver(receiver, filter);
        LifecycleManager.getInstance().addCallback(new LifecycleManager.LifecycleCallback() {
            @Override
            public void onResume() {
                if (cachedStatuses != null) {
                    for (Map.Entry<String, DeepLinkStatus> entry : cachedStatuses.entrySet()) {
                        // A cached status whose link has no listeners stays in the cache until
                        // release clears it.
                        if (entry != null && !TextUtils.isEmpty(entry.getKey())
                                && listeners != null
                                && listeners.get(entry.getKey()) != null && listeners.get(entry.getKey()).size() > 0) {

                            for (DeepLinkListener l : listeners.get(entry.getKey())) {
                                DeepLinkStatus l1 = entry.getValue();
                                String l2 = entry.getKey();
                                if (l != null && l1 != null && !TextUtils.isEmpty(l2)) {
                                    // Replay the earlier statuses before the cached one
                                    switch (l1.getStatus()) {
                                        case 3:
                                            l.onStatus(new DeepLinkStatus(1, l1.getLink()));
                                            l.onStatus(new DeepLinkStatus(2, l1.getLink()));
                                            l.onStatus(l1);
                                            break;
                                        case 2:
                                            l.onStatus(new DeepLinkStatus(1, l1.getLink()));
                                            l.onStatus(l1);
                                            break;
                                        case 1:
                                            l.onStatus(l1);
                                            break;
                                        default:
                                            break;
                                    }
                                    // Removing inside the listener loop is fine because l1 was
                                    // read from the iterated entry. The remaining listeners of
                                    // this link still get the replay, and removing the same key
                                    // again has no effect.
                                    if (cachedStatuses != null) {
                                        cachedStatuses.remove(l2);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPause() {

            }
        });
    }

    /**
     * Only called when the listener map has just become empty. The refCount guard makes a second
     * call a no-op.
     */
    private void release() {
        if (refCount.get() == 0) return;
        refCount.decrementAndGet();
        if (receiver != null && AppRuntime.getInstance().getContext() != null) {
            AppRuntime.getInstance().getContext().unregisterReceiver(receiver);
        }
        if (cachedStatuses != null) {
            cachedStatuses.clear();
        }
        // Dropping the singleton here means callers holding the old reference keep using a
        // released manager, while getInstance hands out a new one.
        instance = null;
        if (listeners != null) {
            listeners.clear();
        }
    }

    public static DeepLinkCallbackManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkCallbackManager.class) {
                if (instance == null) {
                    instance = new DeepLinkCallbackManager();
                }
            }
        }
        return instance;
    }


    /**
     * Built on the first registerReceiver2 call and kept for the manager's lifetime.
     */
    private StatusReceiver receiver;

    /**
     * Checks that the intent carries the same action the filter registered. It then builds a
     * DeepLinkStatus from the intent's extras and hands it to the routing listener.
     */
    public static class StatusReceiver extends BroadcastReceiver {

        private DeepLinkListener listener;

        public StatusReceiver(DeepLinkListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("com.bbk.appstore.action.DEEPLINK_STATUS_CALLBACK".equals(intent.getAction())) {
                    if (listener != null) {
                        DeepLinkStatus status = new DeepLinkStatus(intent);
                        listener.onStatus(status);
                    }
                }
            }
        }
    }

    /**
     * Link-to-listeners map. The per-link lists are CopyOnWriteArrayList, so the delivery loops
     * can iterate them while listeners are added or removed.
     */
    private Map<String, List<DeepLinkListener>> listeners = new ConcurrentHashMap<>();

    /**
     * Holds at most one undelivered status per link. It is null until the first status arrives
     * while LifecycleManager reports active.
     */
    private Map<String, DeepLinkStatus> cachedStatuses;

    /**
     * Drops every listener of the link at once; if that empties the map, the receiver is released.
     */
    public void unsubscribe(String link) {
        if (!TextUtils.isEmpty(link)) {
            if (listeners != null && listeners.containsKey(link)) {
                listeners.remove(link);
                if (listeners.size() == 0) {
                    release();
                }

            }
        }
    }

    /**
     * Only registers the receiver, and only when the link already has a listener. addListener must
     * therefore be called first, and repeated calls stop at the refCount guard.
     */
    public void dispatchPending(String link) {
        if (!TextUtils.isEmpty(link)) {
            if (listeners != null && listeners.containsKey(link)) {
                registerReceiver2();
            }
        }
    }

    /**
     * Removes the listener from every link list that contains it, matched by equals. A link whose
     * list becomes empty is dropped, and emptying the whole map triggers release.
     */
    public void removeListener(DeepLinkListener listener) {
        if (listener != null && listeners != null && listeners.size() > 0) {
            for (Map.Entry<String, List<DeepLinkListener>> entry : listeners.entrySet()) {
                if (entry != null) {
                    List<DeepLinkListener> list = entry.getValue();
                    if (list != null && list.size() > 0 && list.contains(listener)) {
                        list.remove(listener);
                        if (list.size() == 0) {
                            listeners.remove(entry.getKey());

                            if (listeners.size() == 0) {
                                release();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity (==), unlike removeListener, which relies on the list's equals-based
     * contains and remove.
     */
    public boolean hasListener(String link, DeepLinkListener listener) {
        if (!TextUtils.isEmpty(link) && listener != null) {
            if (listeners == null) return false;
            List<DeepLinkListener> list = listeners.get(link);
            if (list != null && list.size() > 0) {
                for (DeepLinkListener l : list) {
                    if (l == listener) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Duplicates are not checked, so adding the same listener twice for a link makes it receive
     * each status twice. Adding a listener does not register the receiver by itself.
     */
    public void addListener(final String link, DeepLinkListener listener) {
        if (!TextUtils.isEmpty(link) && listener != null) {
            if (listeners != null) {
                if (!listeners.containsKey(link)) {
                    List<DeepLinkListener> list = new CopyOnWriteArrayList<>();
                    list.add(listener);
                    listeners.put(link, list);
                } else {
                    List<DeepLinkListener> list = listeners.get(link);
                    if (list != null) {
                        list.add(listener);
                    }
                }
            }
        }
    }


}
