/*
 * Declares a registry of ads keyed by a string, with state queries (loaded, ready, showing,
 * expired, blocked), per-key listener setters that return the registry so calls can be chained,
 * and load methods that report through AdCallback.
 */
package ads;

import ad.reward.model.EcpmResult;

public interface AdRegistry {

    boolean isLoaded(String str);

    AdRegistry setShowListener(String str, AdCallback adCallback);

    boolean isReady(String str);

    AdRegistry setLoadListener(String str, AdCallback adCallback);

    AdRegistry setErrorListener(String str, AdCallback adCallback);

    AdRegistry setStatusListener(String str, AdCallback adCallback);

    AdRegistry setCloseListener(String str, AdCallback adCallback);

    AdRegistry setClickListener(String str, AdCallback adCallback);

    AdRegistry setImpressionListener(String str, AdCallback adCallback);

    boolean isShowing(String str);

    boolean isExpired(String str);

    boolean canShow(String str);

    AdRegistry load(String str, boolean nofill, AdCallback adCallback);
    AdRegistry loadRewardAd(String str, AdCallback adCallback);

    boolean hasAd(String str);

    EcpmResult getError(int errorCode, String msg);

    boolean isBlocked(String samsung);

    /**
     * Reports a load or show outcome: onSuccess takes no arguments, while onError carries a
     * numeric code and a message.
     */
    interface AdCallback {

        void onError(int errorCode, String msg);

        void onSuccess();
    }
}
