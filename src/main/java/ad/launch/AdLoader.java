/*
 * Shows a splash ad for one ad code, trying a primary request and then a fallback request if the
 * first fails, and racing both against an optional timeout on a main-thread Handler. requestAd
 * builds the request and bridges the ad's load listener to an AdRegistry.AdCallback; the callbacks
 * from show and loadAd route success to dismissAd and failure either to the fallback or to a final
 * report. The loading, started and finished flags, the shared callback and the error log tie the
 * timeout path and the ad paths together. setCallback and setTargetActivity need to be called
 * before show, because both paths read those fields when they fire.
 */
package ad.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;

import analytics.sensors.SensorsTracker;

import app.ads.CsjSplashAdapter;
import app.ads.CacheStore;

import ad.ecpm.AdEventTracker;

import ads.AdConfigListener;
import ads.AdManager2;
import ads.AdRegistry;
import ads.SplashAd;


import codec.StringDecoder;

import ads.LifecycleObserver2;

public class AdLoader {

    /**
     * 等待广告加载结果的监听器
     */
    public interface Callback2 {

        /**
         * 广告关闭
         */
        void onClose(boolean isVideo);

        /**
         * 加载超时的时候回调
         */
        void onFinish();

        /**
         * Receives the accumulated failure log once the fallback request has also failed.
         */
        void onReport(String msg);
    }

    /**
     * Activity launched after a successful ad; when null, success only notifies the callback.
     */
    private Class<? extends Activity> targetActivity;

    /**
     * Cleared by onTimeout, which makes a later dismissAd return early without notifying or
     * launching.
     */
    private Callback2 callback;

    private String adCode;

    /**
     * Set by show and never reset here, so each instance serves a single show call and later calls
     * return at once.
     */
    private boolean loading;

    /**
     * 是否已改为加载备用广告，上报时使用
     */
    private boolean started;

    /**
     * 是否已超时
     */
    private boolean finished;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so an AdLoader has
     * to be created on a thread with a Looper.
     */
    private final Handler handler = new Handler();

    /**
     * Kept as one instance so that removeCallbacks can cancel exactly the Runnable that was
     * posted.
     */
    private final Runnable timeoutTask = this::onTimeout;

    /**
     * Gathers one entry per failed attempt, each holding the fallback flag, error code and
     * message.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * 显示广告，timeout 大于 0 时到时触发超时
     */
    public void show(final Activity activity, final String adCode, long timeout) {
        // A null activity or a show already in progress is ignored.
        if (activity == null || loading) {
            return;
        }
        loading = true;

        this.adCode = adCode;
        if (timeout > 0) {
            // With timeout 3000, onTimeout runs 3 seconds later unless dismissAd or the fallback
            // failure removes it first.
            handler.postDelayed(this.timeoutTask, timeout);
        }

        requestAd(activity, adCode, false, new AdRegistry.AdCallback() {
            @Override
            public void onSuccess() {
                dismissAd(activity, adCode, false);
            }

            @Override
            public void onError(int i, String s) {
                // After a timeout the failure is dropped, so no fallback is started.
                if (finished) {
                    return;
                }

                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(s).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The log entry for this primary failure is written before the fallback begins, so
                // onReport can include both attempts.
                loadAd(activity);
            }
        });

    }

    /**
     * 首次请求失败后加载备用广告
     */
    private void loadAd(Activity activity) {
        // 标记已加载备用广告
        this.started = true;

        // The fallback request always uses the ad code saved by show.
        requestAd(activity, this.adCode, true, new AdRegistry.AdCallback() {
            @Override
            public void onSuccess() {
                dismissAd(activity, adCode, true);
            }

            @Override
            public void onError(int i, String s) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(s).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With both attempts failed, the timeout is cancelled so onFinish no longer fires.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onReport(log.toString());
                }
            }
        });

    }

    /**
     * Produces a callback result only when the factory returns an ad that implements
     * AdConfigListener; any other ad type gets no listener, so neither onSuccess nor onError is
     * called.
     */
    private void requestAd(Activity activity, String adCode, boolean loadFallback, AdRegistry.AdCallback adCallback) {
        AdConfig2 adRequest = new AdConfig2.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAd splashAd = null;
        if (loadFallback) {
            // The fallback factory call takes null for its middle argument.
            splashAd = AdManager2.getAdFactory().createSplashFallback(adRequest, null, activity);
        } else {
            splashAd = AdManager2.getAdFactory().createSplashAd(adRequest, activity);
        }
        if (splashAd == null) {
            if (adCallback != null) {
                // A missing ad is reported as error code -1 through the same path as a load
                // failure.
                int code = -1;
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                adCallback.onError(code, msg);
            }
            return;
        }
        if (splashAd instanceof AdConfigListener) {
            SplashAd ad = splashAd;
            ((AdConfigListener) splashAd).onConfigLoaded(new LifecycleObserver2() {
                @Override
                public void onError(int code, String msg) {
                    // The error is passed to the adapter's own deliverError before the caller
                    // hears of it.
                    if (ad instanceof CsjSplashAdapter) {
                        ((CsjSplashAdapter) ad).deliverError(code, msg, null);
                    } else if (ad instanceof CacheStore) {
                        ((CacheStore) ad).deliverError(code, msg, null);
                    }
                    if (adCallback != null) {
                        adCallback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (adCallback != null) {
                        adCallback.onSuccess();
                    }
                }
            });
        }
    }

    private void onTimeout() {
        // Marks the timeout so that a later primary failure does not go on to the fallback.
        this.finished = true;
        if (this.callback != null) {
            this.callback.onFinish();
        }
        this.callback = null;

        reportAdInfo();
    }

    private void dismissAd(Activity activity, String adCode, boolean isVideo) {
        // Cancelled first so that the timeout cannot fire after the ad has closed.
        this.handler.removeCallbacks(this.timeoutTask);
        if (this.callback == null) {
            return;
        }

        // isVideo is true only when the fallback request succeeded.
        this.callback.onClose(isVideo);

        if (this.targetActivity != null) {
            Intent intent = new Intent(activity, this.targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            // The target activity receives the fallback flag and the ad code as extras under
            // decoded keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isVideo);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);

            activity.startActivity(intent);
        }
    }

    /**
     * Sends an event only when the app id string matches one of two decoded values. The ad info is
     * looked up with the ad code and type 1. If any put throws, the partly filled object is still
     * sent.
     */
    private void reportAd(String adCode, boolean isVideo) {
        String appIdString = adsdk.AdManager2.getInstance().getAppIdString();

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appIdString)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appIdString)) {
            JSONObject data = new JSONObject();
            try {
                AdInfo ad = AdEventTracker.getAd(adCode, 1);
                if (ad != null) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                    // For a non-video close the value put is null rather than a decoded string.
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVideo ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
                }
            } catch (Throwable t) {
                SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                return;
            }

            SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
    }

    /**
     * Called from onTimeout. It sends the ad info fields, the ad source and the started flag, so
     * the event shows whether the fallback had begun before the timeout. An exception while
     * filling the object still sends what was filled so far.
     */
    private void reportAdInfo() {
        JSONObject data = new JSONObject();
        try {
            AdInfo ad = AdEventTracker.getAd(this.adCode, 1);
            if (ad != null) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getSource());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.started);
            }
        } catch (Throwable t) {
            SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            return;
        }

        SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }
}
