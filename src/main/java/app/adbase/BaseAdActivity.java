/*
 * Base activity for ad pages that loads a channel banner and ties the page's lifetime to a
 * PendingAdQueue entry. Subclasses supply the view hooks (prepareAdView, onAdLoadFinished,
 * cancelCountdown, afterAdRequest), and showAd calls them around the banner request. loadAd
 * registers a callback under a decoded prefix plus url, and closeAd removes an entry built from a
 * decoded prefix plus url, so url must be set before either runs. openLink forwards results to the
 * queue for url and closes the page for some of them. onDestroy releases the timer and banner if
 * they exist.
 */
package app.adbase;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;

import ad.launch.AdFactory;
import app.launch.JsonUtil;

import ad.launch.PendingAdQueue;

import ads.BannerAd;

import codec.StringDecoder;

/**
 * 功能：广告页面的基类
 */
public abstract class BaseAdActivity extends OrientationFixActivity {

    // UI 控件

    public RelativeLayout adContainer;
    public ImageView adImageView;
    public ImageView closeView;
    public ImageView closeIcon;
    public TextView countdownText;
    public ImageView readyView;

    // 倒计时
    public CountDownTimer countdownTimer;
    // 广告
    public AdConfig2 adRequest;
    public BannerAd bannerAd;
    // pendingAdQueue 的关键字
    public String url;
    public String targetUrl;
    public AdInfo slotSettings;
    public app.ad.model.AdInfo slotConfig;
    public int retryCount;
    public boolean loaded;
    // 广告是否被点击
    public boolean adClicked = false;
    // 广告是否被显示
    public boolean adShown = false;

    public abstract void prepareAdView();

    public abstract void onAdLoadFinished();

    public abstract void cancelCountdown();

    public abstract void afterAdRequest();


    /**
     * Both resources are null-checked because a subclass may never start the timer, and showAd may
     * never run or may get no banner.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        traceTag(1224144809, 973935673);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        traceTag(-2029041187, 759623074);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        traceTag(1954106291, -389450760);
    }

    public void openLink(String arg) {

        // Does nothing when either the argument or url is blank, since url names the queue entry
        // to notify.
        if (!JsonUtil.isBlank(arg) && !JsonUtil.isBlank(url)) {
            traceTag(-792027256, -104680571);

            // 命中特定结果时，通知后关闭页面
            boolean cancel = false;
            // Whether the page closes depends only on arg equalling one of three decoded
            // constants.
            if (arg.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || arg.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || arg.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                cancel = true;
            }

            // Both branches notify the queue with the same url and arg, and only the matching case
            // also closes the page.
            if (cancel) {
                PendingAdQueue.getInstance().notifyCallback(url, arg);
                closeAd();
            } else {
                traceTag(-1485940155, 723824483);
                PendingAdQueue.getInstance().notifyCallback(url, arg);
            }
        }
        traceTag(1863365676, -1825804173);
    }

    /**
     * Stops the subclass countdown first, then removes the queue entry built from a decoded prefix
     * plus url, then finishes with a fade transition.
     */
    public void closeAd() {
        cancelCountdown();
        traceTag(161455478, 1042820083);
        PendingAdQueue.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        traceTag(1130302838, -1725160791);
    }

    /**
     * The callback closes the page whenever a result is delivered under the decoded prefix plus
     * url.
     */
    public void loadAd() {
        // 注册回调，收到结果后关闭页面
        PendingAdQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, new PendingAdQueue.ResultCallback() {
            @Override
            public void onResult(String result) {
                closeAd();
            }

            public static void idle() {
            }
        });
        traceTag(-535062577, 1456233930);
    }

    /**
     * When AdFactory returns no banner, onAdLoadFinished is still called so the subclass does not
     * wait forever. afterAdRequest runs on both paths.
     */
    public void showAd(final RelativeLayout adContainer) {
        bannerAd = AdFactory.createChannelBanner(adRequest, slotSettings, this);
        traceTag(246544978, 71379299);
        if (bannerAd != null) {
            prepareAdView();
            traceTag(-1395597982, -1479072511);
            // Example: no slot config, or noCache == 0, gives refreshCache true, while noCache ==
            // 1 gives false.
            boolean refreshCache = slotConfig == null || slotConfig.noCache == 0;
            traceTag(2088023290, 546218389);
            bannerAd.loadAd(adContainer, new BannerAd.Listener() {
                @Override
                public void onAdShow() {
                    // adShown is set before onAdLoadFinished so the subclass hook can already read
                    // it.
                    adShown = true;
                    onAdLoadFinished();
                    checkState();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    checkState();
                    // The click clears the container passed to showAd, not necessarily the
                    // adContainer field.
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // An error ends loading the same way as a show, but adShown stays false, so
                    // subclasses can tell the two apart.
                    onAdLoadFinished();
                    checkState();
                }

                public static boolean checkState() {
                    return true;
                }
            }, refreshCache);
            traceTag(-1384160039, -2142223928);
        } else {
            onAdLoadFinished();
        }
        traceTag(-1575207584, -827832177);
        afterAdRequest();
    }

    /**
     * Returns an empty string and has no other effect, so the calls to it do not change behaviour.
     */
    public static String traceTag(int first, int second) {
        return "";
    }

}
