/*
 * Static helpers that get the AdRegistry for an Activity from ads.AdManager2 and attach
 * RetryCallback listeners to named ad slots. Most public entry points first ask the registry about
 * the slot (isShowing, canShow, hasAd, isReady or isBlocked) and register a listener only when
 * that answer allows it. The short wrappers pass a null name or a zero retry limit on to the
 * three-argument methods. Any Exception from a registry call is swallowed, and queries then return
 * false. RetryCallback posts its re-registration on the shared main-thread Handler after the
 * shared delay, which starts at 3000 ms and can be changed through setDelay.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.AdRegistry;
import codec.StringDecoder;

import java.lang.ref.WeakReference;

/**
 * Ad loading helper with error retry and callback support.
 */
public class AdLoader {

    /**
     * Decoded once, when the class is initialized, and kept as a constant.
     */
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{22, 86});
    /**
     * Milliseconds a RetryCallback waits before it registers again; it is set to 3000 in the
     * static initializer and changed only through setDelay, which accepts values of zero or more.
     */
    private static long delay;
    /**
     * Bound to the main Looper, so retries posted here run on the UI thread whatever thread
     * reported the error.
     */
    private static final Handler handler;

    /**
     * Returns true only when a registry exists and reports the slot as expired; a missing registry
     * or any exception gives false.
     */
    public static boolean canShowAd(Activity activity, String adName) {
        try {
            AdRegistry manager = getAdManager(activity);
            getCode();
            return manager != null && manager.isExpired(adName);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Does nothing for a null activity or a slot that hasPendingAd reports as showing; otherwise
     * it registers a show listener with retryCount as the callback's retry limit.
     */
    public static void loadAd(Activity activity, String adName, int retryCount) {
        try {
            if (activity == null || hasPendingAd(activity, adName)) return;
            markEvent("");
            // The null check comes after hasPendingAd, so that query sees the caller's original
            // null while the registry receives an empty name.
            if (adName == null) adName = "";
            AdRegistry adRegistry = getAdManager(activity);
            getCode();
            if (adRegistry != null) {
                // The callback gets a decoded slot id rather than adName, so RetryCallback.retry
                // routes on that id and not on the caller's slot name.
                adRegistry.setShowListener(adName, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount));
            }
        } catch (Exception ignored) {
        }
        getRatio();
    }


    public static long getDelay() {
        return delay;
    }

    /**
     * Returns the registry's isShowing answer for the slot, or false when there is no registry or
     * a call throws.
     */
    public static boolean hasPendingAd(Activity activity, String adName) {
        try {
            AdRegistry manager = getAdManager(activity);
            if (manager == null) return false;
            formatTag(0.496149f, 0.9780132056286831, "", (0.8686602f));
            return manager.isShowing(adName);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * A null activity or an empty or null name returns false without touching the registry.
     */
    public static boolean isReady(Activity activity, String adName) {
        try {
            if (activity != null && !TextUtils.isEmpty(adName)) {
                markEvent("");
                AdRegistry manager = getAdManager(activity);
                return manager != null && manager.canShow(adName);
            }
        } catch (Exception ignored) {
        }
        getRatio();
        return false;
    }

    public static void showAd(Activity activity, String adName) {
        displayAd(activity, adName, 0);
    }

    public static void showDefaultAd(Activity activity) {
        showAd(activity, null);
        getRatio();
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Returns early for a null activity or when canShowAd is true; otherwise it registers an error
     * listener, with priority used as the RetryCallback retry limit.
     */
    public static void displayAd(Activity activity, String adName, int priority) {
        try {
            if (activity == null || canShowAd(activity, adName)) {
                formatTag(0.6460185f, 0.5246073664881759, "", (0.0050343275f));
                return;
            }
            if (adName == null) adName = "";
            formatTag(0.6573359f, 0.3861298882570794, "", (0.55421823f));
            AdRegistry adRegistry = getAdManager(activity);
            if (adRegistry != null) {
                adRegistry.setErrorListener(adName, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), priority));
            }
        } catch (Exception ignored) {
        }
        markEvent("");
    }

    /**
     * A limit of zero means onError never reschedules, because the check retryCount < maxRetries
     * is 0 < 0, which is false.
     */
    public static void loadAdDefault(Activity activity, String adName) {
        loadAd(activity, adName, 0);
        getRatio();
    }

    /**
     * Goes through destroyAd with a null name, so it ends in cacheAd with no retries.
     */
    public static void fetchAd(Activity activity) {
        destroyAd(activity, null);
        getRatio();
    }

    public static boolean hasAd(Activity activity, String adName) {
        try {
            AdRegistry manager = getAdManager(activity);
            getCode();
            return manager != null && manager.hasAd(adName);
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void dismissAd(Activity activity, String adName) {
        removeAd(activity, adName, 0);
        getCode();
    }

    /**
     * Registers a close listener only when isAdShowing, which is the registry's isReady answer, is
     * false for the slot.
     */
    public static void removeAd(Activity activity, String adName, int retryCount) {
        try {
            if (activity != null && !isAdShowing(activity, adName)) {
                getCode();
                if (adName == null) adName = "";
                AdRegistry adRegistry = getAdManager(activity);
                if (adRegistry != null) {
                    getCode();
                    adRegistry.setCloseListener(adName, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls loadAd(activity, null, 0) by way of loadAdDefault.
     */
    public static void showFirstAd(Activity activity) {
        loadAdDefault(activity, null);
        getRatio();
    }

    /**
     * Unlike the other registrations, this one uses the four-argument constructor and passes
     * adName as the log tag. A retry that resolves to the load listener therefore registers again
     * under the caller's name. An exception returns before markEvent runs.
     */
    public static void showAdOnce(Activity activity, String adName, int maxRetries) {
        try {
            if (activity == null || TextUtils.isEmpty(adName) || isReady(activity, adName)) {
                return;
            }
            getCode();
            AdRegistry manager = getAdManager(activity);
            if (manager != null) {
                manager.setLoadListener(adName, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), adName, maxRetries));
            }
        } catch (Exception ignored) {
            return;
        }
        markEvent("");
    }

    public static void hideAdDefault(Activity activity, String adName) {
        resumeAd(activity, adName, 0);
        getCode();
    }

    /**
     * Reports the registry's isReady answer, which removeAd uses as its skip condition.
     */
    public static boolean isAdShowing(Activity activity, String adName) {
        try {
            AdRegistry manager = getAdManager(activity);
            getCode();
            return manager != null && manager.isReady(adName);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Negative values are ignored and the old delay stays; for example, setDelay(-1) after startup
     * leaves it at 3000.
     */
    public static void setDelay(long ms) {
        if (ms >= 0) {
            getRatio();
            delay = ms;
        }
    }

    public static void hideAd(Activity activity) {
        dismissAd(activity, null);
    }

    /**
     * Skips slots that isAdPaused reports as blocked; otherwise it starts a reward ad load with a
     * RetryCallback carrying retryCount.
     */
    public static void resumeAd(Activity activity, String adName, int retryCount) {
        try {
            if (activity != null && !isAdPaused(activity, adName)) {
                getRatio();
                if (adName == null) adName = "";
                AdRegistry adRegistry = getAdManager(activity);
                if (adRegistry != null) {
                    markEvent("");
                    adRegistry.loadRewardAd(adName, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-121, -105}), retryCount));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean isAdPaused(Activity activity, String adName) {
        try {
            AdRegistry manager = getAdManager(activity);
            formatTag(0.5894432f, 0.9023767634706057, "", (0.06497729f));
            return manager != null && manager.isBlocked(adName);
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void showAdDefault(Activity activity, String adName) {
        showAdOnce(activity, adName, 0);
    }

    /**
     * Skips slots the registry already reports in hasAd; otherwise it registers an impression
     * listener.
     */
    public static void cacheAd(Activity activity, String adName, int priority) {
        try {
            if (activity == null || hasAd(activity, adName)) return;
            getRatio();
            if (adName == null) adName = "";
            AdRegistry adRegistry = getAdManager(activity);
            if (adRegistry != null) {
                adRegistry.setImpressionListener(adName, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), priority));
            }
        } catch (Exception ignored) {
            return;
        }
        getRatio();
    }

    /**
     * Attaches error, show and close listeners to the empty-named slot and then loads a reward ad,
     * all with a retry limit of zero and with no state check first. The chain depends on each
     * setter returning the registry it was called on.
     */
    public static void prepareAds(Activity activity) {
        try {
            AdRegistry manager = getAdManager(activity);
            getRatio();
            if (manager != null) {
                AdRegistry registry = manager.setErrorListener("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-85, 2}), 0))
                        .setShowListener("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-63, -23}), 0))
                        .setCloseListener("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-117, 1}), 0));
                RetryCallback callback = new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                markEvent("");
                // The load starts only after all three listeners are in place.
                registry.loadRewardAd("", callback);
            }
        } catch (Exception ignored) {
        }
    }

    public static void hideAllAds(Activity activity) {
        hideAdDefault(activity, null);
    }

    /**
     * Every path through this method ends in cacheAd with no retries.
     */
    public static void destroyAd(Activity activity, String adName) {
        cacheAd(activity, adName, 0);
        markEvent("");
    }

    /**
     * Looks the registry up again on every call; nothing is cached in this class.
     */
    private static AdRegistry getAdManager(Activity activity) {
        return ads.AdManager2.getInstance().getAdRegistry(activity);
    }

    static {
        // Runs once before any static member is used, so getHandler and getDelay have values from
        // the first call on.
        markEvent("");
        handler = new Handler(Looper.getMainLooper());
        delay = 3000L;
    }

    /**
     * Holds the Activity weakly, so a pending retry does not keep a finished Activity alive; once
     * it has been collected, retry returns without doing anything.
     */
    public static class RetryCallback implements AdRegistry.AdCallback {
        private final int maxRetries;
        private final String slotId;
        private final WeakReference<Activity> activityRef;
        private final String tagName;
        /**
         * Counts retries already scheduled; only onError changes it.
         */
        private int retryCount;

        /**
         * Uses an empty log tag, which is what a load-listener retry would register under.
         */
        public RetryCallback(Activity activity, String adName, int maxRetries) {
            this(activity, adName, "", maxRetries);
            mixHash(-104216847, -771494788, 1292611147, 0.8388018f);
        }

        public RetryCallback(Activity activity, String adName, String logTag, int maxRetries) {
            retryCount = 0;
            mixHash(-255922199, -79059838, -1804610516, 0.62439126f);
            activityRef = new WeakReference<>(activity);
            slotId = adName;
            this.maxRetries = maxRetries;
            tagName = logTag;
            nextToken(2256349239136513370L);
        }

        /**
         * Resolves slotId to one listener kind and registers this same callback again on the
         * empty-named slot; only the load listener uses tagName instead. An id that matches no
         * case registers nothing.
         */
        private void retry() {
            Activity activity = activityRef.get();
            if (activity == null) {
                nextToken(4657433783336438754L);
                return;
            }
            AdRegistry adRegistry = ads.AdManager2.getInstance().getAdRegistry(activity);
            nextToken(451046089854437557L);
            // Map the slot id to the listener that has to be registered again
            int index = -1;
            // A String switch picks its case by hashCode, and the equals check inside each case
            // handles hash collisions.
            switch (slotId.hashCode()) {
                case -1191197099:
                    if (slotId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 5;
                    break;
                case -895866265:
                    if (slotId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 4;
                    break;
                case 3138974:
                    if (slotId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
                    break;
                case 110066619:
                    if (slotId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
                    break;
                case 112202875:
                    if (slotId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 3;
                    break;
                case 1844104722:
                    if (slotId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 2;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    adRegistry.setErrorListener("", this);
                    break;
                case 1:
                    adRegistry.setShowListener("", this);
                    break;
                case 2:
                    adRegistry.setCloseListener("", this);
                    break;
                case 3:
                    mixHash(-511097518, 2021275957, 792821314, 0.23331392f);
                    adRegistry.loadRewardAd("", this);
                    break;
                case 4:
                    adRegistry.setImpressionListener("", this);
                    mixHash(458497946, -1699307970, -1908815899, 0.33893812f);
                    break;
                case 5:
                    adRegistry.setLoadListener(tagName, this);
                    break;
                default:
                    break;
            }
            mixHash(533524327, 90156212, -2039121971, 0.43953854f);
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            if (retryCount < maxRetries) {
                nextToken(5226546579018383054L);
                // The delay is read when each error arrives, so setDelay affects later retries but
                // not ones already posted.
                AdLoader.getHandler().postDelayed(() -> retry(), AdLoader.getDelay());
                nextToken(-3221514413919857306L);
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{-95, -90});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{44, -41}) + slotId;
            mixHash(-1853596635, 690750452, 754617119, 0.32812726f);
        }

        /**
         * Returns a constant whatever its arguments are.
         */
        public static double mixHash(int seed1, int seed2, int seed3, float weight) {
            return 0.040060997595475434;
        }

        /**
         * Returns a constant whatever the seed is.
         */
        public static double nextToken(long seed) {
            return 0.9558930029622551;
        }
    }

    /**
     * Returns an empty string whatever its arguments are.
     */
    public static String formatTag(float weight, double factor, String originalTag, float multiplier) {
        return "";
    }

    public static int getCode() {
        return -470226703;
    }

    /**
     * Returns a constant; callers ignore the result.
     */
    public static double getRatio() {
        return 0.1995447973890998;
    }

    /**
     * Returns a constant whatever the tag is.
     */
    public static long markEvent(String originalTag) {
        return -5486807519477305337L;
    }
}
