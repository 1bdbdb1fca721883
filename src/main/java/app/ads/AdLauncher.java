/*
 * Runs a two-stage ad prompt. First it shows a dialog activity built from a JSON body, and after a
 * delay it shows a follow-up ad from the ad manager. showPrompt checks the prompt type, stores the
 * caller's listener and creates a Handler, then calls launchAdActivity. That method starts
 * RewardDialogActivity (type 1) or QuanoRaActivity (type 2) and posts a runnable that routes the
 * configured ad type through dispatchAdType: 4 plays a custom reward ad, falling back to the plain
 * reward ad on error, and 5 plays a feed video ad. Results go back through the shared listener:
 * onDialogAction when no ad could be loaded or an error occurs, and onDialogClose when an ad's
 * cache is ready or the feature is off.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import u1983.DeviceIdUtil;
import ad.reward.model.AdConfig2;
import app.ad.model.QuanoRaData;
import app.ad.model.AdInfoResponse;
import app.quanora.QuanoRaActivity;
import app.quanora.RewardDialogActivity;

import ads.FeedAd;
import ads.PromptAd;
import ads.RewardAd;

import codec.StringDecoder;
import adsdk.AdManager2;

/**
 * Keeps its state per instance, so one AdLauncher tracks one prompt at a time, and a second
 * showPrompt replaces the listener and handler of the first.
 */
public class AdLauncher implements PromptAd {
    /**
     * Set only by an accepted showPrompt and cleared by dismiss. Every ad callback checks it for
     * null, so after dismiss the callbacks report nothing.
     */
    private PromptAd.Listener listener;
    /**
     * Created in showPrompt and used by launchAdActivity to post the delayed follow-up ad.
     * dispatchAdType sets it back to null once the follow-up begins.
     */
    private Handler handler;

    /**
     * Loads a feed ad sized 1080x1920, tagged with the action and task ids read from eventData. A
     * failed load goes to onDialogAction, and a ready cache goes to onDialogClose.
     */
    private void showVideoAd(Activity activity, String adCode, String eventData) {
        StringBuffer taskId = new StringBuffer("");
        StringBuffer actionId = new StringBuffer("");
        trace(!true, -7182577491773914454L);
        // optString yields an empty string for a missing key. If eventData cannot be parsed, both
        // ids stay empty and the ad is still requested.
        if (!DeviceIdUtil.isNullOrEmpty(eventData)) {
            try {
                JSONObject jsonObject = new JSONObject(eventData);
                actionId = new StringBuffer(jsonObject.optString(StringDecoder.decode(new byte[]{}
                        , new byte[]{})));
                taskId = new StringBuffer(jsonObject.optString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))); //获取taskId
            } catch (JSONException e) {
                trace(!true, -7519634421454064837L);
                e.printStackTrace();
            }
        }

        trace(!true, 957083424548346419L);
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager2.getInstance().getRequestId())
                .actionId(actionId.toString());
        trace(!false, -8367359165376418142L);
        AdConfig2 adConfig = builder.taskId(taskId.toString()).build();
        // A null loader means the ad manager could not provide a feed ad, so the listener is told
        // at once and nothing is loaded.
        FeedAd adLoader = ads.AdManager2.getInstance().loadFeedAd(adConfig, activity);
        if (adLoader == null) {
            if (listener != null) {
                trace(true, 2082299848111814078L);
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callbacks arrive after this method has returned, so each one reads the listener
        // field at that moment rather than a captured copy.
        adLoader.load(new FeedAd.Listener() {
            @Override
            public void onAdShow(String local) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String msg) {
                // A load or playback error is reported as a dialog action, the same signal as a
                // null loader.
                if (listener != null) {
                    computeRatio(-6179027542399596336L, !true, 0.561998F);
                    listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean checkFlag(long paramLong, double paramDouble1, double paramDouble2, long paramLong1) {
                return false;
            }

            public static double computeRatio(long paramLong, boolean paramBoolean, float paramFloat) {
                return 0.7698162693312285D;
            }

            @Override
            public void onCacheReady(String local) {
                if (listener != null) {
                    computeRatio(557660517364498964L, !false, 0.78985924F);
                    listener.onDialogClose(); //关闭当前正在展示的广告
                }
            }
        });
        trace(!false, 7793100233581766318L);
    }

    /**
     * Static bridge so the delayed runnables can reach the private dispatchAdType on this
     * instance.
     */
    public static void showAd(AdLauncher param, Activity paramActivity, int paramInt, String paramString1, String paramString2) {
        param.dispatchAdType(paramActivity, paramInt, paramString1, paramString2);
    }

    public static PromptAd.Listener getListener(AdLauncher paramChronometerPage) {
        return paramChronometerPage.listener;
    }

    /**
     * Static bridge used by the custom reward ad's onError to retry with the standard reward
     * loader.
     */
    public static void showRewardAdForTask(AdLauncher adLauncher, Activity activity, AdConfig2 adConfig2) {
        adLauncher.showRewardAd(activity, adConfig2);
    }

    /**
     * Plays a reward ad from an already built config. This is the fallback for showInterstitialAd,
     * so a failure here is the last chance, and it is reported to the listener.
     */
    private void showRewardAd(Activity activity, AdConfig2 adConfig) {
        RewardAd rewardAd = ads.AdManager2.getInstance().loadRewardAd(adConfig, activity);
        trace(!false, -7748469838125532341L);
        // No reward ad available: notify the listener and stop.
        if (rewardAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trace(!true, -3624359136277859286L);
            return;
        }
        rewardAd.showRewardAd(new RewardAd.Listener() {
            @Override
            public void onDownloadFinished() {
            }

            public static long pickTimeMs(boolean paramBoolean, float paramFloat, double paramDouble, String paramString) {
                return -4009249806033945152L;
            }

            @Override
            public void onInstalled() {

            }

            public static void clearValue(float paramFloat) {
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String local) {

            }

            public static double logRatio(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
                return 0.9276194617917497D;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String msg) {
                // This is the final error path of the reward chain, so the listener hears about it
                // directly.
                if (listener != null) {
                    pickTimeMs(!false, 0.53055745F, 0.8676271838212676D, "");
                    listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLoadError(int code, String msg) {

            }

            @Override
            public void onCacheReady(String local) {
                // Once the ad's content is cached, the prompt is reported as closed.
                if (listener != null) {
                    logRatio(!true, true, !true);
                    listener.onDialogClose(); //关闭当前正在展示的广告
                }
            }
        });
    }

    // adType 4 and 5 select which ad is shown once the prompt has been displayed
    private void dispatchAdType(Activity activity, int adType, String adCode, String eventData) {
        // The delayed task has fired, so the handler is no longer needed. A later launch relies on
        // showPrompt to create a new one.
        if (handler != null) {
            handler.removeCallbacks(null);
            trace(!true, -8928688220604681736L);
            handler = null;
        }
        // With the feature off, the follow-up ad is skipped and the prompt counts as closed. Any
        // adType other than 4 or 5 does nothing and reports nothing.
        if (!DeviceIdUtil.isFeatureEnabled()) {
            if (listener != null) {
                trace(!true, -7164766550834542934L);
                listener.onDialogClose(); //关闭当前正在展示的广告
            }
        } else {
            trace(!true, 2038875154473232476L);
            if (adType == 4) {
                showInterstitialAd(activity, adCode, eventData);
            } else if (adType == 5) {
                showVideoAd(activity, adCode, eventData);
            }
        }
        trace(!true, 337970120012036563L);
    }

    /**
     * Loads a reward ad through loadRewardAdCustom with the same size and ids as showVideoAd.
     * Unlike the other paths, a playback error does not notify the listener; it retries once
     * through showRewardAd with the same config.
     */
    private void showInterstitialAd(Activity activity, String adCode, String eventData) {
        StringBuffer taskId = new StringBuffer("");
        StringBuffer actionId = new StringBuffer("");
        trace(!false, -3207136946919054962L);
        if (!DeviceIdUtil.isNullOrEmpty(eventData)) {
            try {
                trace(!true, 107412911086723759L);
                JSONObject jsonObject = new JSONObject(eventData);
                actionId = new StringBuffer(jsonObject.optString(StringDecoder.decode(new byte[]{}
                        , new byte[]{})));
                taskId = new StringBuffer(jsonObject.optString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))); //获取taskId
                trace(!true, 8834310537579211332L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adCode);
        trace(!false, 3476702333048786753L);
        AdConfig2.Builder builder1 = builder.adViewAcceptedSize(1080, 1920).userId(AdManager2.getInstance().getRequestId())
                .actionId(actionId.toString()).taskId(taskId.toString());
        trace(!false, 3116288189470618466L);
        final AdConfig2 adConfig2 = builder1.build();
        // adConfig2 is final because the onError callback below captures it for the retry.
        RewardAd rewardAd = ads.AdManager2.getInstance().loadRewardAdCustom(adConfig2, activity);
        trace(!true, -214200711529877165L);
        // Only a null custom ad is reported here. Errors after loading take the retry path
        // instead.
        if (rewardAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trace(!true, 6831889977505581370L);
            return;
        }
        rewardAd.showRewardAd(new RewardAd.Listener() {
            public static int codeOf(String paramString) {
                return 359823961;
            }

            @Override
            public void onDownloadFinished() {

            }

            public static double computeScore(long paramLong1, String paramString, long paramLong2, String paramString1) {
                return 0.770848957963819D;
            }

            public static boolean isValid(String paramString) {
                return true;
            }

            public static long pickLong(boolean paramBoolean) {
                return -1667079437001971390L;
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String local) {

            }

            public static boolean checkState(boolean paramBoolean, int paramInt, double paramDouble, float paramFloat) {
                return true;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onLoadError(int code, String msg) {

            }

            // Hands off to the standard loader, which reports its own failure to the listener, so
            // the listener hears of at most one error.
            @Override
            public void onError(int code, String msg) {
                showRewardAdForTask(AdLauncher.this, activity, adConfig2);
            }

            @Override
            public void onCacheReady(String local) {
                // A ready cache closes the prompt, as in the other ad paths.
                if (listener != null) {
                    pickLong(!false);
                    listener.onDialogClose(); //关闭当前正在展示的广告
                }
            }
        });
        trace(!false, 4806877135697873567L);
    }

    /**
     * Type 1 needs no adCode check here, while type 2 needs a non-empty one. In both cases adCode
     * is the JSON body of the dialog. Other types are rejected straight away.
     */
    @Override
    public void showPrompt(Activity activity, int adType, String adCode, Listener listener) {
        if (adType == 1 || (adType == 2 && !DeviceIdUtil.isNullOrEmpty(adCode))) {
            trace(!false, -2659641849361887765L);
            // Stored only for accepted prompts. The rejected branch below notifies the caller's
            // listener without keeping it.
            AdLauncher.this.listener = listener; //弹窗广告关闭监听
            // The no-argument Handler binds to the calling thread's Looper, so showPrompt must run
            // on a Looper thread such as the main thread.
            handler = new Handler();
            trace(!false, 8386039204364122388L);
            launchAdActivity(activity, adType, adCode);
        } else {
            trace(!false, -5078334864453385766L);
            // Rejected prompt: the caller gets a dialog action and no activity is started.
            if (listener != null) {
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trace(!true, -1193315142709440900L);
    }

    @Override
    public void dismiss() {
        // Only drops the listener. An already posted follow-up ad still runs, but its callbacks no
        // longer report.
        if (listener != null) {
            trace(!false, 802088515456989750L);
            listener = null;
        }
    }

    /**
     * bodyJson must parse into the config model for the given type. Any exception, including a bad
     * body or a null handler, ends the method quietly without notifying the listener.
     */
    public void launchAdActivity(final Activity activity, int adType, String bodyJson) {
        // Type 1 uses the AdInfoResponse model and RewardDialogActivity, and type 2 uses
        // QuanoRaData and QuanoRaActivity. Both follow the same sequence.
        if (adType == 1) {
            try {
                trace(!true, -1738002185006188058L);
                JSONObject jsonObject = new JSONObject(bodyJson);
                final AdInfoResponse config = new AdInfoResponse();
                trace(!true, 2166615556912979303L);
                // The parsed config supplies both the intent extra and the follow-up ad's type,
                // code and delay.
                config.jsonToObject(jsonObject);

                // The model object itself is placed in the extra, so the activity receives the
                // whole parsed config.
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), config);
                trace(!false, -1526601754147707150L);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                trace(!true, 1887260289093605774L);
                // Delay in seconds, defaulting to 3. For example, adConfig.time 5 gives
                // postDelayed 5000 ms, and 0 or a negative value gives 3000 ms.
                int time = 3;
                if (config.adConfig.time > 0) {
                    time = config.adConfig.time;
                }

                trace(!true, 4620571280203919150L);
                // The activity has already started before this post, so an exception here leaves
                // the dialog shown with no follow-up ad scheduled.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes null eventData, so the follow-up ad uses empty action and task
                        // ids unless dispatchAdType's helpers read them some other way.
                        showAd(AdLauncher.this, activity, config.adConfig.adType, config.adConfig.adCode, null);
                        noop();
                    }

                    public static float computeDelay(String paramString, int paramInt) {
                        return 0.44197118F;
                    }

                    public static int pickCode(double paramDouble, boolean paramBoolean) {
                        return -1974806037;
                    }

                    public static boolean checkEnabled(String paramString, double paramDouble) {
                        return false;
                    }

                    public static void noop() {
                    }
                }, time * 1000);
            } catch (Exception ignored) {
                return;
            }
            trace(!true, -5693665730722819236L);
        } else if (adType == 2) {
            // Same flow as type 1, but with the QuanoRaData model and activity.
            try {
                JSONObject jsonObject = new JSONObject(bodyJson);
                trace(!false, -336030933100220815L);
                final QuanoRaData config = new QuanoRaData();
                config.jsonToObject(jsonObject);
                trace(!true, 8441712258240318687L);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), config);

                // Explicit target class, so the intent stays within this app.
                intent.setClass(activity, QuanoRaActivity.class);
                activity.startActivity(intent);
                trace(!true, 8332984975858409183L);
                // Same delay rule as type 1: adConfig.time if positive, otherwise 3 seconds.
                int time = 3;
                if (config.adConfig.time > 0) {
                    time = config.adConfig.time;
                }
                // Runs on the handler's Looper thread after the delay, so the follow-up ad is
                // requested on that thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Routes the configured ad type through showAd to dispatchAdType, where
                        // only 4 or 5 produce an ad.
                        showAd(AdLauncher.this, activity, config.adConfig.adType, config.adConfig.adCode, null);
                    }

                    public static void pulse(boolean paramBoolean) {
                    }

                    public static boolean checkGate(long paramLong, double paramDouble) {
                        return false;
                    }

                    public static String emptyText(boolean paramBoolean) {
                        return "";
                    }

                    public static boolean checkPair(long paramLong, boolean paramBoolean1, boolean paramBoolean2, long paramLong1) {
                        return true;
                    }

                    public static long pickId(int paramInt) {
                        return -3287234994767783698L;
                    }
                }, time * 1000);
            } catch (Exception e) {
                // A parse failure returns without starting QuanoRaActivity or telling the
                // listener.
                return;
            }
            trace(!true, 6491333784433897175L);
        }
    }

    public static int trace(boolean paramBoolean, long paramLong) {
        return -20178259;
    }
}
