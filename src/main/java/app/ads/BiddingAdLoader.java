/*
 * Compares two ad slots by eCPM and shows whichever bids higher, falling back to a direct ad from
 * the first slot's type when neither slot can be priced. load checks the ad codes. With both codes
 * present, loadAds starts a 10-second timer and a pending task, then asks the registry for each
 * slot's price, from cache or through an async callback. Each answer lands in firstResult or
 * secondResult, and dispatchResult acts only once both are set. It then ends the session, picks a
 * winner, starts that slot's load and reports a tracking event. The ad type is 4 for the first
 * slot and 5 for the second throughout.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.EcpmResult;

import ad.ecpm.AdEventTracker;

import ad.launch.AdFactory;

import ads.AdManager2;
import ads.AdRegistry;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.RewardAd;

import analytics.sensors.AdBridge;
import analytics.sensors.SensorsTracker;

import codec.StringDecoder;
import task.TaskManager;
import task.TaskManager.PendingTask;

/**
 * 比价逻辑
 * 分别拉取两个广告位的 ecpm 数据后比较，
 * ecpm 高者胜出并展示，相同时随机选择一个；
 * 两个都拉取失败时直接展示第一个广告位的广告
 */
public class BiddingAdLoader implements FullScreenAd {

    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread whatever thread
     * called load.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Created per loader from the activity; it is started by startTimeout and stopped by
     * endSession.
     */
    private final PendingTask tracker;
    /**
     * Collects failure text from both slots across one bidding round, so a later error callback
     * can report every reason at once; loadAds clears it at the start of each round.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Null means the slot has not answered yet; a failed slot holds an EcpmResult built with
     * false, so dispatchResult can tell "pending" from "failed".
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;

    public BiddingAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.tracker = TaskManager.getInstance().create(activity);
    }

    /**
     * Starts the pending task and schedules endSession after 10000 ms, so the session ends even if
     * a slot never answers; endSession does not cancel this runnable.
     */
    private void startTimeout() {
        tracker.start();
        // 设置超时 定时器
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                endSession();
            }
        }, 10000);
    }

    /**
     * 两个广告数据都拉取失败时，直接拉取第一个广告位的广告，且不做胜出判断
     */
    private void loadFirstAdDirect(final Listener listener) {
        // Built like the other loads, with a fixed 1080x1920 accepted size and the device id as
        // user id.
        AdConfig2 adConfig2 = new AdConfig2.Builder()
                .adCode(firstAdCode) // 广告位ID
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .build();

        // Looks up an ad by type 4 through AdEventTracker rather than through the registry used
        // for bidding, because both bidding lookups have already failed here.
        AdInfo adInfo = AdEventTracker.getAdFromPlatformByType(4);
        if (null == adInfo) { // 为null表示没有这条广告
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
        } else {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Created through AdFactory.createFeedAd, yet handled as a RewardAd and shown at once
            // with showRewardAd, with no separate load step.
            RewardAd rewardAd = AdFactory.createFeedAd(adInfo, adConfig2, null, activity);
            if (rewardAd == null) {
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                setLoading(false);
                listener.onError(-1, errorLog.toString());
            } else {
                // 展示广告
                rewardAd.showRewardAd(new RewardAd.Listener() {

                    @Override
                    public void onError(int i, String s) {
                        // Adds this show error to the bidding failures already in errorLog, and
                        // the listener receives -1 with the whole log instead of the original code
                        // i.
                        errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s);
                        listener.onError(-1, errorLog.toString());
                    }

                    @Override
                    public void onAdShow(String s) {
                        listener.onAdShow(s);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onClick();
                    }

                    @Override
                    public void onDownloadFinished() {

                    }

                    @Override
                    public void onInstalled() {

                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }

                    @Override
                    public void onRewardVerify() {

                    }

                    @Override
                    public void onCacheReady(String s) {
                        // Reports only the shown code and type 4, with no cache code, because no
                        // losing slot exists on this path.
                        AdCacheInfo adCacheInfo = new AdCacheInfo();
                        adCacheInfo.setRealShowAdCodeId(s);
                        adCacheInfo.setShowAdType(4);
                        listener.onAdClose(adCacheInfo);
                    }

                    @Override
                    public void onLoadError(int i, String s) {

                    }
                });
            }
        }
    }

    /**
     * Runs either from the timeout or from dispatchResult once both prices are known, so it can
     * run twice in one round.
     */
    private void endSession() {
        tracker.stop();
        setLoading(true);
    }

    /**
     * 显示第一tab 广告
     */
    private void loadFirstAd(boolean direct, final Listener listener, boolean preload) {
        AdConfig2 adConfig2 = new AdConfig2.Builder()
                .adCode(firstAdCode) // 广告位ID
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .build();
        // Uses the reward-ad factory for the first slot; a null result ends the call with -1
        // before any load starts.
        RewardAd rewardAd = AdManager2.getInstance().createRewardAd(adConfig2, activity);
        setLoading(false);
        if (rewardAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The preload flag passes straight through, so show() (preload false) and a preload call
        // differ only inside RewardAd.
        rewardAd.loadRewardAd(new RewardAd.Listener() {

            @Override
            public void onError(int i, String s) {
                // Forwards the SDK's own code and message unchanged, unlike loadFirstAdDirect,
                // which always sends -1 with the error log.
                listener.onError(i, s);
            }

            @Override
            public void onAdShow(String s) {
                listener.onAdShow(s);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onCacheReady(String s) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(s);
                cacheInfo.setShowAdType(4);

                // direct is true only when both slots were priced and this one won; the losing
                // second slot's code and type 5 are then attached so the caller knows which other
                // slot is cached.
                if (direct) {
                    cacheInfo.setCacheAdCode(secondAdCode);
                    cacheInfo.setCacheAdType(5);
                }

                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onLoadError(int i, String s) {

            }
        }, preload);
        setLoading(true);
    }

    /**
     * 显示第二tab 广告
     */
    private void loadSecondAd(boolean direct, final Listener listener, boolean preload) {
        AdConfig2 adConfig2 = new AdConfig2.Builder()
                .adCode(secondAdCode) // 广告位ID
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .build();
        // The second slot is always handled as a feed ad and shown through showFeedAd with the
        // same preload flag.
        FeedAd feedAd = AdManager2.getInstance().createFeedAd(adConfig2, activity);
        if (feedAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        feedAd.showFeedAd(new FeedAd.Listener() {
            @Override
            public void onAdShow(String s) {
                listener.onAdShow(s);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int i, String s) {
                listener.onError(i, s);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onCacheReady(String s) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(s);
                cacheInfo.setShowAdType(5);
                // Mirror of the first slot: after a won bid, the losing first slot is recorded
                // with type 4.
                if (direct) {
                    cacheInfo.setCacheAdCode(firstAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(cacheInfo);
            }
        }, preload);
    }

    /**
     * 分别拉取广告
     */
    private void loadAds(final Listener listener, final boolean preload) {
        // Clears the previous round's results first; otherwise a stale non-null value would let
        // dispatchResult act as soon as the other slot answered.
        firstResult = null;
        secondResult = null;
        errorLog.setLength(0);
        // Starts the timer before either request, so a cached answer that dispatches right away
        // still runs inside a started session.
        startTimeout();

        AdRegistry adRegistry = AdManager2.getInstance().getAdRegistry(activity);
        // A successful result already held by the registry is used at once. If both slots are
        // cached, the first dispatchResult call returns early because secondResult is still null,
        // and the second call does the comparison.
        EcpmResult ecpmResult = adRegistry.getError(4, firstAdCode);
        if (ecpmResult.isSuccess()) {
            firstResult = ecpmResult;
            dispatchResult(listener, preload);
        } else {
            // With no cached price, the registry loads the first slot and reads its result back
            // through getError only in onSuccess.
            adRegistry.loadRewardAd(firstAdCode, new AdRegistry.AdCallback() {
                @Override
                public void onSuccess() {
                    firstResult = adRegistry.getError(4, firstAdCode);
                    dispatchResult(listener, preload);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMsg).append("\n");

                    // Stores a failed result rather than leaving null, so the round can still
                    // finish when this slot cannot be priced.
                    firstResult = new EcpmResult(false, null);
                    dispatchResult(listener, preload);
                }
            });
        }

        // Same flow for the second slot with type 5; its async path registers through
        // setShowListener instead of loadRewardAd.
        EcpmResult ecpmResult1 = adRegistry.getError(5, secondAdCode);
        if (ecpmResult1.isSuccess()) {
            secondResult = ecpmResult1;
            dispatchResult(listener, preload);
        } else {
            adRegistry.setShowListener(secondAdCode, new AdRegistry.AdCallback() {
                @Override
                public void onSuccess() {
                    secondResult = adRegistry.getError(5, secondAdCode);
                    dispatchResult(listener, preload);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMsg).append("\n");

                    secondResult = new EcpmResult(false, null);
                    dispatchResult(listener, preload);
                }
            });
        }
    }

    /**
     * 分发拉取到的广告
     */
    private void dispatchResult(final Listener listener, boolean preload) {
        if (firstResult == null || secondResult == null) { // 有一个广告的缓存数据为空 等待
            return;
        }
        // Reached only after both slots have answered, so the outcome chosen below is based on two
        // known results.
        endSession();
        // Holds four tracking entries: a success flag for each slot, then an eCPM for each, with 0
        // in place of a failed slot's price.
        JSONObject jsonObject = new JSONObject();
        // If exactly one slot succeeded, that slot loads with direct false, so no losing slot is
        // attached to its cache info.
        if (firstResult.isSuccess() || secondResult.isSuccess()) {
            if (!firstResult.isSuccess()) { // 第一广告失败
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                loadSecondAd(false, listener, preload);
            } else if (!secondResult.isSuccess()) { // 第二广告失败
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                loadFirstAd(false, listener, preload);
            } else { // 两个广告都成功了
                setLoading(false);
                double firstEcpm = firstResult.getEcpm();
                double secondEcpm = secondResult.getEcpm();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 谁的成本高 谁赢
                int compare = Double.compare(firstEcpm, secondEcpm);
                // Example: first eCPM 12.5 and second 8.0 give a compare result of 1, so the first
                // slot loads with direct true. The reverse gives -1 and the second slot wins.
                if (compare == 1) {
                    // 第一个广告多
                    loadFirstAd(true, listener, preload);
                } else if (compare == -1) {
                    // 第二个广告多
                    loadSecondAd(true, listener, preload);
                } else {
                    // 成本相同，随机取出一个来
                    if (new Random().nextBoolean()) {
                        // Equal prices, for example 10.0 and 10.0, are settled by a coin flip from
                        // a fresh Random, so each slot wins about half the time.
                        loadFirstAd(true, listener, preload);
                    } else {
                        setLoading(true);
                        loadSecondAd(true, listener, preload);
                    }
                }
            }
        } else { // 两个广告都失败
            // Both failed: the tracking entries are false, false, 0, 0, and the ad comes from
            // loadFirstAdDirect, whose errors include the accumulated errorLog.
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 都失败了，直接拉取第一个广告位的广告
            loadFirstAdDirect(listener);
        }
        // Sent after the chosen load has been started, in every branch, with the JSON filled by
        // that branch.
        SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    @Override
    public void load(Listener listener, boolean preload) {
        // TextUtils.isEmpty treats null and "" alike, so a missing code counts as an unconfigured
        // slot.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With only one code configured there is no bidding, timer or tracking event; that slot
        // loads directly with direct false.
        if (TextUtils.isEmpty(firstAdCode)) {
            loadSecondAd(false, listener, preload);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadFirstAd(false, listener, preload);
        } else {
            loadAds(listener, preload);
        }
    }

    @Override
    public void show(Listener listener) {
        // Showing is loading without preload; the ad is displayed through the listeners once the
        // chosen slot is ready.
        load(listener, false);
    }

    // 空实现，不做任何处理
    public static void setLoading(boolean loading) {}
}
