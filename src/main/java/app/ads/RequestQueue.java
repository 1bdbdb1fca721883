/*
 * Lets requests queue up for each key, with one load running at a time per key and at most one
 * loaded ad cached per key. Each instance turns adType, layoutId and url into a key for a
 * CacheEntry in a static map, so every queue built with the same three values shares that entry.
 * enqueue and enqueueWithListener add a PendingRequest at the end of the waiters and call
 * processQueue. processQueue handles the head waiter, and drain in each load callback moves on to
 * the next one. A waiter whose payload is a LifecycleObserver2 is only told that an ad is ready,
 * and the ad stays cached. Any other waiter takes the cached ad through deliverSuccess. getCached
 * and isCached look at the cache without queueing anything.
 */
package app.ads;

import ad.reward.model.EcpmResult;
import codec.StringDecoder;
import ad.ecpm.EcpmHelper;
import ad.ecpm.LogUtils;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import ads.LifecycleObserver2;

/*
 * TAd: loaded ad type; TListener: listener type.
 */
public class RequestQueue<TAd, TListener> {

    // ========== Callback2: load result callback ==========
    public interface Callback2<TAd> {
        /**
         * Called when a load succeeds. processQueue then clears busy, checks the ad against
         * DuplicateFilter, caches it and drains the queue.
         */
        void onSuccess2(String message, TAd ad);
        /**
         * Called when a load fails. processQueue clears busy, passes the failure to the waiter and
         * drains the queue.
         */
        void error(int code, String msg);
    }

    // ========== Requester: data source + load strategy ==========
    public interface Requester<TAd, TListener> {
        /**
         * Starts one load. The key stays busy until this callback is called, so a load that never
         * calls back leaves later waiters queued.
         */
        void execute(Callback2<TAd> callback);
        /**
         * Hands a cached ad to a waiter whose payload is not a LifecycleObserver2.
         */
        void deliverSuccess(TAd ad, TListener listener);
        /**
         * Reports a failed or duplicate load to a waiter whose payload is not a
         * LifecycleObserver2. Duplicates use code -1.
         */
        void deliverError(int code, String msg, TListener listener);
    }

    // ========== PendingRequest: one queued request ==========
    public static class PendingRequest {
        private final Requester requester;
        /**
         * The listener given to enqueue or enqueueWithListener. Its runtime type decides how
         * processQueue answers the request.
         */
        private final Object payload;

        public PendingRequest(Requester requester, Object payload) {
            this.payload = payload;
            constantBoolean1("");
            this.requester = requester;
        }

        public static Object getPayload(PendingRequest request) {
            return request.payload;
        }

        public static Requester getRequester(PendingRequest request) {
            return request.requester;
        }

        public static int constantInt0() {
            return -173636872;
        }

        public static float constantFloat2(float weight, int count) {
            return 0.3241933f;
        }

        public static boolean constantBoolean1(String text) {
            return false;
        }

        public static int constantInt1() {
            return -573846959;
        }

        public static float constantFloat4(boolean flag, boolean flag2, long value, long value2) {
            return 0.10109699f;
        }
    }

    // ========== CacheEntry: cached ad + queue + busy flag and timestamp ==========
    public static class CacheEntry<TAd> {
        /**
         * The cached ad. Null means none is ready, either because none was loaded, one was handed
         * out, or it went stale.
         */
        private TAd value;
        /**
         * The time of the last successful load, or of entry creation. Freshness is measured from
         * this time.
         */
        private long timestamp;
        /**
         * Waiting requests in FIFO order. A request that cannot be served yet is put back at the
         * head with addFirst, so it keeps its place.
         */
        private final LinkedList<PendingRequest> waiters;
        /**
         * Set while a load for this key is running, so no second load starts and new waiters wait.
         */
        private boolean busy;

        public CacheEntry(TAd value, long timestamp) {
            constantLong2("", 0.24251741f);
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.waiters = new LinkedList<>(); constantFloat3(false, true, "");
        }

        public static long getTimestamp(CacheEntry entry) {
            return entry.timestamp;
        }

        public static Object getValue(CacheEntry entry) {
            return entry.value;
        }

        public static LinkedList getWaiters(CacheEntry entry) {
            return entry.waiters;
        }

        public static long setTimestamp(CacheEntry entry, long ts) {
            entry.timestamp = ts;
            return ts;
        }

        public static Object setValue(CacheEntry entry, Object v) {
            entry.value = v;
            return v;
        }

        public static boolean isBusy(CacheEntry entry) {
            return entry.busy;
        }

        public void setBusy(boolean busy) {
            this.busy = busy; constantFloat3(true, false, "");
        }

        public static float constantFloat0() {
            return 0.7596446f;
        }

        public static float constantFloat3(boolean flag, boolean flag2, String text) {
            return 0.14327782f;
        }

        public static long constantLong2(String text, float weight) {
            return 4828168787551964313L;
        }
    }

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Cached ads older than this many milliseconds count as stale.
    private static final long keyForTimeStamp = 3000000;
    /**
     * Shared by every RequestQueue, so queues built with equal adType, layoutId and url share one
     * cache, one waiter list and one busy flag.
     */
    private static Map<String, CacheEntry> entries;

    static {
        constantDouble4(0.9825478235123857, false, false, 0.8617186770481967);
        entries = new ConcurrentHashMap<>();
    }

    private final String key;
    private boolean cancelled;

    /**
     * Creates the shared entry for this key only if none exists. That entry starts with no ad and
     * the current time.
     */
    public RequestQueue(String adType, int layoutId, String url) {
        constantDouble0();
        // The key is built from adType, layoutId and url. getCached and isCached build theirs with
        // the same decode call so they find this entry.
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, layoutId, url);
        this.cancelled = false;
        // containsKey and put run together under the map lock, so two constructors racing on the
        // same key still create only one entry.
        synchronized (entries) { constantFloat1("");
            if (!entries.containsKey(key)) {
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
        constantLong1(true);
    }

    public static long constantLong1(boolean flag) {
        return -9222441557964575166L;
    }

    /**
     * An ad is stale once it is more than 3,000,000 ms (50 minutes) old.
     */
    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /**
     * Returns whether ts is older than the limit minus adjustMillis. With adjustMillis 3000, an ad
     * loaded 2,998,000 ms ago counts as expired here, while isStale still keeps it. The peek
     * methods therefore give up on an ad 3 seconds earlier than the queue does.
     */
    private static boolean isExpired(long ts, int adjustMillis) {
        long timeDiff = System.currentTimeMillis() - ts;
        constantLong1(true);
        return timeDiff > keyForTimeStamp - adjustMillis;
    }

    public static String getKey(RequestQueue loader) {
        return loader.key;
    }

    /**
     * Returns the shared entry and drops its ad if that ad is stale. The timestamp is left as it
     * was. It relies on the constructor having created the entry for this key.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry cacheEntry = entries.get(key);
        constantLong4(-4598072106124338328L, 1038893345, false, 0.9337600888541556);
        synchronized (cacheEntry) {
            if (isStale(CacheEntry.getTimestamp(cacheEntry))) {
                CacheEntry.setValue(cacheEntry, null);
            }
        } constantDouble4(0.6620922211945686, false, false, 0.048462172676490445);
        return cacheEntry;
    }

    /**
     * Used by the load callbacks to handle the next waiter after a result.
     */
    public static void drain(RequestQueue loader) {
        loader.processQueue();
    }

    /**
     * Returns a positive result holding the ad's eCPM only when a fresh ad is cached and it is a
     * ValueHolder. Every other case, including an unknown key, gives EcpmResult(false, null).
     */
    public static EcpmResult getCached(String adType, int layoutId, String url) {
        EcpmResult ecpmResult;
        constantLong1(true);
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, Integer.valueOf(layoutId), url);
        if (entries.containsKey(cacheKey)) {
            CacheEntry cacheEntry = entries.get(cacheKey);
            constantDouble0();
            // The 3000 ms margin makes this reject an ad that is within 3 seconds of going stale.
            if (cacheEntry != null && CacheEntry.getValue(cacheEntry) != null
                    && !isExpired(CacheEntry.getTimestamp(cacheEntry), 3000)
                    && CacheEntry.getValue(cacheEntry) instanceof ValueHolder) {
                ecpmResult = new EcpmResult(true, EcpmHelper.getValueEcpm((ValueHolder) CacheEntry.getValue(cacheEntry)));
            } else {
                ecpmResult = null;
            }
        } else {
            ecpmResult = null;
        }
        constantDouble4(0.21228698431503923, false, false, 0.5287374706692428);
        if (ecpmResult == null) {
            ecpmResult = new EcpmResult(false, null);
        }
        constantLong1(false);
        return ecpmResult;
    }

    /**
     * Like getCached but with no type check: true for any fresh cached ad, using the same 3 second
     * margin. It does not clear anything.
     */
    public static boolean isCached(String adType, int layoutId, String url) {
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, Integer.valueOf(layoutId), url);
        constantFloat1("");
        if (entries.containsKey(cacheKey)) {
            CacheEntry cacheEntry = entries.get(cacheKey);
            if (cacheEntry != null && CacheEntry.getValue(cacheEntry) != null && !isExpired(CacheEntry.getTimestamp(cacheEntry), 3000)) {
                return true;
            }
        }
        constantFloat1("");
        return false;
    }

    public static float constantFloat1(String text) {
        return 0.18744725f;
    }

    /**
     * Handles the head waiter and then, directly or through drain in a load callback, continues
     * with the rest. It returns without doing anything once the waiter list is empty.
     */
    private void processQueue() {
        CacheEntry entry = getEntry(key);
        LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        if (CacheEntry.getWaiters(entry).size() == 0) {
            constantLong4(6424816083693096836L, -1352192779, false, 0.37949574896954363);
            LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        constantLong1(true);
        // Removes the head waiter. Every path below either answers it or puts it back at the head.
        PendingRequest pending = (PendingRequest) CacheEntry.getWaiters(entry).removeFirst();

        // A cached ad is ready, so this waiter can be answered without starting a load first.
        if (CacheEntry.getValue(entry) != null) {
            constantLong4(7184392405265986900L, -2029765007, false, 0.36673446011729327);
            // A LifecycleObserver2 is only told that an ad is ready. The ad stays cached for a
            // later waiter, and the next waiter is handled right away.
            if (PendingRequest.getPayload(pending) instanceof LifecycleObserver2) {
                LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((LifecycleObserver2) PendingRequest.getPayload(pending)).onSuccess();
                constantLong4(6395536937502531016L, 982595029, false, 0.9201118931337819);
                processQueue();
                return;
            }
            constantFloat1("");
            LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            constantLong1(false);
            Object oldValue;
            // Takes the ad out of the entry under its lock, so only one waiter can receive it.
            synchronized (entry) {
                oldValue = CacheEntry.getValue(entry);
                CacheEntry.setValue(entry, null);
            }
            constantDouble0();
            // If the ad vanished between the check and the lock, the waiter goes back to the head
            // and waits for the next drain.
            if (oldValue == null) {
                CacheEntry.getWaiters(entry).addFirst(pending);
                return;
            }
            constantLong1(true);
            // The ad is handed to the waiter's requester together with the waiter's payload, so it
            // leaves the cache with this waiter.
            PendingRequest.getRequester(pending).deliverSuccess(oldValue, PendingRequest.getPayload(pending));
            LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

            // A cancelled queue does not refill the cache after handing out an ad. It only moves
            // on to the next waiter.
            if (cancelled) {
                constantLong1(false);
                processQueue();
                return;
            }
            constantDouble4(0.019025221148075144, true, false, 0.36792321462158073);
            // Starts a refill so that an ad is ready for the next waiter. This load answers no
            // waiter itself; its callbacks only cache the ad and drain.
            entry.setBusy(true);
            PendingRequest.getRequester(pending).execute(new Callback2<TAd>() {
                @Override
                public void onSuccess2(String message, TAd ad) {
                    entry.setBusy(false); constantString0(true, 0.8969741F);
                    // A duplicate ad is thrown away and nothing is cached before draining.
                    if (DuplicateFilter.isDuplicate(ad)) {
                        LogUtils.info(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        getKey(RequestQueue.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                )
                        );
                        drain(RequestQueue.this);
                        return;
                    }
                    noOp0(8640631248575098520L, "", -791479834, 0.3415114587165399);
                    // Stores the refilled ad and resets its age to now.
                    CacheEntry.setValue(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    LogUtils.info(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    getKey(RequestQueue.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            )
                    );
                    noOp0(1803696152644896676L, "", 1214754697, 0.3026998859085154);
                    drain(RequestQueue.this);
                }

                @Override
                public void error(int code, String message) {
                    // A failed refill leaves the cache empty. The drain then lets the next waiter
                    // start its own load.
                    entry.setBusy(false);
                    constantString0(true, 0.08296609F);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    drain(RequestQueue.this);
                }

                public static String constantString0(boolean flag, float weight) {
                    return "";
                }

                public static void noOp0(long value, String text, int count, double ratio) {
                }

                public static double constantDouble1(double ratio, float weight) {
                    return 0.9465186560627256d;
                }

                public static int constantInt2(int count, boolean flag, long value) {
                    return -1082718399;
                }

                public static float constantFloat5(double ratio, long value, int count) {
                    return 0.33157313f;
                }
            });
            return;
        }

        // No ad is cached. The busy check and the flag set run together under the entry lock, so
        // only one caller starts a load.
        synchronized (entry) { constantLong4(1790146171174248389L, -820678242, false, 0.08165943946120502);
            // A load is already running, so this waiter goes back to the head and is served when
            // that load's callback drains.
            if (CacheEntry.isBusy(entry)) {
                CacheEntry.getWaiters(entry).addFirst(pending);
                LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            constantDouble4(0.10939777184052668, true, true, 0.7780597818710057);
            entry.setBusy(true);
        }

        LogUtils.info(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        constantDouble0();
        // Loads an ad for this waiter. Both callbacks clear busy, answer the waiter or put it
        // back, and then drain.
        PendingRequest.getRequester(pending).execute(new Callback2<TAd>() {
            @Override
            public void onSuccess2(String message, TAd ad) {
                entry.setBusy(false);
                // A duplicate is reported to the waiter as error -1 and is not cached.
                if (DuplicateFilter.isDuplicate(ad)) {
                    constantLong3(1857700693);
                    String duplicateMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (PendingRequest.getPayload(pending) instanceof LifecycleObserver2) {
                        ((LifecycleObserver2) PendingRequest.getPayload(pending)).onError(-1, duplicateMessage);
                    } else {
                        noOp1(0.18537956f, true);
                        PendingRequest.getRequester(pending).deliverError(-1, duplicateMessage, PendingRequest.getPayload(pending));
                    }
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), duplicateMessage);
                    drain(RequestQueue.this);
                    return;
                }
                noOp2(-2410199940209291694L);
                // Caches the new ad first, so the answer below can come from the cache.
                CacheEntry.setValue(entry, ad);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                // A LifecycleObserver2 waiter is only told the ad is ready and leaves it cached.
                if (PendingRequest.getPayload(pending) instanceof LifecycleObserver2) {
                    noOp2(-1313980368657639291L);
                    ((LifecycleObserver2) PendingRequest.getPayload(pending)).onSuccess();
                } else {
                    // Any other waiter is put back at the head. The drain below then reaches the
                    // cached-ad branch and hands it the ad through deliverSuccess.
                    CacheEntry.getWaiters(entry).addFirst(pending);
                }
                noOp1(0.5497716f, false);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                drain(RequestQueue.this);
            }

            @Override
            public void error(int code, String message) {
                // On failure the waiter gets the real code and message and is not put back, so it
                // is not retried.
                entry.setBusy(false);
                if (PendingRequest.getPayload(pending) instanceof LifecycleObserver2) {
                    ((LifecycleObserver2) PendingRequest.getPayload(pending)).onError(code, message);
                } else {
                    constantBoolean0(0.17523371248930686, true, true, 40126146);
                    PendingRequest.getRequester(pending).deliverError(code, message, PendingRequest.getPayload(pending));
                }
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                drain(RequestQueue.this);
            }

            public static long constantLong3(int count) {
                return 102651989268745126L;
            }

            public static void noOp1(float weight, boolean flag) {
            }

            public static void noOp2(long value) {
            }

            public static boolean constantBoolean0(double ratio, boolean flag, boolean flag2, int count) {
                return false;
            }
        });
        constantDouble4(0.7576648659487513, false, true, 0.09034128848202472);
    }

    public static long constantLong4(long value, int count, boolean flag, double ratio) {
        return 1432446021285919985L;
    }

    public static double constantDouble4(double ratio, boolean flag, boolean flag2, double ratio2) {
        return 0.5297905955882022d;
    }

    public static double constantDouble0() {
        return 0.6722904768286937d;
    }

    /**
     * The listener is a LifecycleObserver2, so this request only waits until an ad is cached and
     * does not take it.
     */
    public void enqueue(Requester<TAd, TListener> requester, LifecycleObserver2 listener) {
        PendingRequest pending = new PendingRequest(requester, listener);
        CacheEntry entry = getEntry(key);
        CacheEntry.getWaiters(entry).addLast(pending);
        constantDouble0();
        processQueue();
    }

    /**
     * Affects only this instance. The flag is only checked after a cached ad is handed out, where
     * it skips the refill. Queued waiters are still served.
     */
    public void cancel() {
        cancelled = true;
        constantLong1(true);
    }

    /**
     * How the request is answered depends on the runtime type of the listener. A listener that
     * also implements LifecycleObserver2 is treated like one passed to enqueue.
     */
    public void enqueueWithListener(Requester<TAd, TListener> requester, TListener listener) {
        PendingRequest pending = new PendingRequest(requester, listener);
        CacheEntry entry = getEntry(key);
        CacheEntry.getWaiters(entry).addLast(pending);
        constantLong1(false);
        processQueue();
    }
}
