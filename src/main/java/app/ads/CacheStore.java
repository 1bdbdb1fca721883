/*
 * Loads and shows one splash ad through the AnyThink ATSplashAd SDK and reports its events to the
 * caller and to the ad report. load (or show) stores the container, rejects a container that is
 * not visible, and hands this object to the RequestQueue as its Requester. execute builds the ad
 * with a load-phase listener that passes success, timeout and no-fill to the queue's handler.
 * deliverSuccess swaps in a display-phase listener, shows the ad once and sets shown. That
 * listener copies network data from ATAdInfo into report and forwards show, click and dismiss to
 * the caller's Listener; the code shares container, shown, report and splashAd across these steps.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.ecpm.LogUtils;
import u1983.DeviceIdUtil;
import ad.launch.AdHelper;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;
import ads.AdConfigListener;
import ads.SplashAd;
import stats.AdLogger;
import codec.StringDecoder;
import ads.LifecycleObserver2;
import talriza.AppSettings;

/**
 * 开屏广告服务
 */
public class CacheStore extends AppSettings implements SplashAd, AdConfigListener, RequestQueue.Requester<ATSplashAd, SplashAd.Listener> {

    /**
     * Fetch timeout in milliseconds, passed to the ATSplashAd constructor in execute.
     */
    private static final int TIMEOUT_MS = 10_000;

    /**
     * Ad built by the most recent execute call; it is replaced on every call.
     */
    public ATSplashAd splashAd;
    /**
     * Per-instance queue keyed by channel, the constant 1 and the ad id; load cancels it before
     * non-cache requests.
     */
    private RequestQueue<ATSplashAd, Listener> loader;
    /**
     * Null until the first load; it is read later by the show listener for view info and by load
     * callbacks that post errors back onto its thread.
     */
    private ViewGroup container;
    /**
     * One-shot guard: deliverSuccess shows only while this is false, and the show listener informs
     * the caller only once it is true. Nothing here resets it, so one instance shows at most one
     * ad.
     */
    private boolean shown;

    public CacheStore(AdConfig2 request, AdInfo config,
                      String token, Activity activity) {
        super(request, config, activity, false);
        setLoading(true);
        shown = false;
        report = AdEventReporter.create(request, 1, getSource());
        trackEvent(0.4320221F, -1185531246);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string, so the queue is never keyed by null.
        if (adId == null) {
            adId = "";
        }
        loader = new RequestQueue<>(channel, 1, adId);
    }

    /**
     * Static entry point so the anonymous listeners can update this instance's report.
     */
    public static void applyAdInfo(CacheStore instance, ATAdInfo info) {
        instance.updateFromAdInfo(info);
    }

    /**
     * With null info only a trace call runs. Otherwise the report is filled only when its platform
     * equals one fixed decoded value: the network firm id is mapped to a platform name, and
     * placement id and ecpm are added. Reports for other platforms are left untouched.
     */
    private void updateFromAdInfo(ATAdInfo info) {
        if (info == null) {
            trackEvent(0.10952723F, 1835242174);
        } else {
            if (report != null) {
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(report.getPlatform())) {
                    setLoading(false);
                    String platform = DeviceIdUtil.mapCodeToType(info.getNetworkFirmId());
                    // A blank mapping keeps the platform already in the report.
                    if (!DeviceIdUtil.isNullOrEmpty(platform)) {
                        report.platform(platform);
                    }
                    reset();
                    String ecpm = String.valueOf(info.getEcpm());
                    report.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
            currentTime();
        }
    }

    /**
     * Static accessors let the nested listener classes read the container and the shown flag.
     */
    public static ViewGroup getContainer(CacheStore instance) {
        return instance.container;
    }

    public static boolean isShown(CacheStore instance) {
        return instance.shown;
    }

    /**
     * Display-phase listener installed by deliverSuccess; the load callbacks here are empty
     * because loading has already finished when it is attached.
     */
    private ATSplashExListener createSplashListener(Listener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo info) {
                // Ad data is applied first so the click event is reported with the network's
                // platform, placement and ecpm.
                applyAdInfo(CacheStore.this, info);
                reportEvent(report, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                traceStep("");
                if (listener != null) {
                    listener.onAdClicked();
                }
                traceStep("");
                String showId = info.getShowId();
                String platform = DeviceIdUtil.mapCodeToType(info.getNetworkFirmId());
                // Session id comes from the mapped platform plus this impression's show id, and is
                // logged as a click of type 3.
                String adId = resolveSessionId(platform, showId);
                AdLogger.getInstance().logClick(adId, 3, platform);
                traceFlag(-4601875236104392285L);
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {
                LogUtils.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                traceFlag(8570824614873474026L);
                applyAdInfo(CacheStore.this, info);
                reportEvent(report, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    traceStep("");
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                LogUtils.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                // Show id, ecpm and platform are read before applyAdInfo, which may change the
                // report but not these locals.
                String currentRequestId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = DeviceIdUtil.mapCodeToType(info.getNetworkFirmId());
                applyAdInfo(CacheStore.this, info);
                String adId = resolveSessionId(platform, currentRequestId);
                traceStep("");
                AdLogger.getInstance().logShow(adId, 3, ecpm, platform);
                // View info is built from the container stored by load, labelled with the report's
                // current platform.
                Map<String, Object> adInfo = AdHelper.buildViewInfo(getContainer(CacheStore.this), report.getPlatform());
                report.collectInfo(adInfo);
                traceStep("");
                reportInternal(report, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "", adId);
                // shown turns true only after splashAd.show returns in deliverSuccess, so a show
                // callback fired inside show() would skip the caller.
                if (listener != null && isShown(CacheStore.this)) {
                    traceFlag(7005802016266744654L);
                    // ecpm is rewritten as a double string whatever it held: "12" becomes "12.0",
                    // and a value that fails to parse becomes "0.0" because finally runs after the
                    // catch.
                    double price = 0.0;
                    try {
                        price = Double.parseDouble(ecpm);
                        traceFlag(-8862302566354921339L);
                    } catch (Exception e) {
                        // 非数字的 ecpm 按 0 处理
                    } finally {
                        ecpm = String.valueOf(price);
                    }
                    listener.onAdShow(info.getNetworkPlacementId(), ecpm);
                }
                traceFlag(9072858075266889440L);
            }

            // Trace helpers only return fixed values and change no state.
            public static boolean traceFlag(long l) {
                return false;
            }

            public static int traceStep(String text) {
                return 1951553726;
            }

            @Override
            public void onNoAdError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }
        };
    }

    @Override
    public void show(ViewGroup container, @NonNull Listener listener) {
        // Same as a non-cache load, so any request already in the queue is cancelled first.
        load(container, listener, false);
    }

    @Override
    public void deliverError(int id, String message, Listener listener) {
        reportEvent(report, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), message);
        trackEvent(0.4528436F, -529512490);
        if (listener != null) {
            listener.onError(12100, message);
        }
    }

    @Override
    public void load(ViewGroup container, @NonNull Listener listener, boolean isCache) {
        reportEvent(report, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
        currentTime();
        this.container = container;
        // INVISIBLE or GONE fails at once with 12100 and nothing is enqueued.
        if (container.getVisibility() != View.VISIBLE) {
            trackEvent(0.30675858F, -2110260640);
            listener.onError(12100, StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        currentTime();
        // A cache load keeps any request already queued; a normal load drops it first.
        if (!isCache) {
            loader.cancel();
        }
        reset();
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void deliverSuccess(ATSplashAd splashAd, Listener listener) {
        if (!shown) {
            try {
                setLoading(true);
                Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
                field.setAccessible(true);
                field.set(splashAd, createSplashListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            setLoading(true);
            LogUtils.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            // The ad is shown in the container from the last load, on the instance's activity.
            splashAd.show(getActivity(), container);
            shown = true;
        }
    }

    @Override
    public void execute(RequestQueue.Callback2<ATSplashAd> handler) {
        LogUtils.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        setLoading(false);
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
                // With a container, the error is posted to its message queue and the handler runs
                // on the UI thread. Without one, the handler is called on the callback's own
                // thread.
                if (getContainer(CacheStore.this) != null) {
                    sampleFlag(0.16261393F, false, 0.16046089247965156);
                    getContainer(CacheStore.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                handler.error(12100, StringDecoder.decode(new byte[]{},new byte[]{}));
                            }
                            sampleValue(0.8400946862391472, 0.807198F, 0.09233308F, -1984915135);
                        }

                        public static double sampleRatio(boolean b, long l) {
                            return 0.7152518489923609;
                        }

                        public static double sampleValue(double d, float f, float f1, int i) {
                            return 0.9958103694577589;
                        }

                        public static long sampleOffset(int i) {
                            return -7077083599329559292L;
                        }
                    });
                } else {
                    if (handler != null) {
                        sampleFlag(0.41131008F, true, 0.38090390772782234);
                        handler.error(12100, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                // The ad passed on is read from the splashAd field when the callback runs, so a
                // later execute call would pass its newer ad instead.
                if (handler != null) {
                    sampleFlag(0.12151867F, true, 0.9917926268971002);
                    handler.onSuccess2(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (handler != null) {
                    sampleToken(0.35010608759328077, 246144450);
                    // The message combines error code and full error info. It is built once,
                    // before any posting, so the Runnable captures a fixed string.
                    String errTip = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    if (getContainer(CacheStore.this) != null) {
                        getContainer(CacheStore.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (handler != null) {
                                    sampleCount(2352235807984036314L, 2036339365, 0.36330593F);
                                    handler.error(12100, errTip);
                                }
                            }

                            public static int sampleIndex(long o) {
                                return 1092383121;
                            }

                            public static float sampleWeight(long o, float p, long o1) {
                                return 0.8561667F;
                            }

                            public static int sampleCount(long o, int i, float p) {
                                return -1065523741;
                            }

                            public static float sampleScale(double v, long o) {
                                return 0.66815495F;
                            }
                        });
                    } else {
                        if (handler != null) {
                            sampleFlag(0.8574011F, true, 0.4970427650279956);
                            handler.error(12100, errTip);
                        }
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo info) {
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {
            }

            @Override
            public void onAdShow(ATAdInfo info) {
            }

            public static long sampleToken(double v, int i) {
                return 5316676364871672883L;
            }

            public static float sampleFlag(float p, boolean b, double v) {
                return 0.68797225F;
            }
        }, TIMEOUT_MS, null);
        trackEvent(0.3406325F, -416103554);
        // Extras carry the requested width and height plus one flag set to true, under decoded key
        // names.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{},new byte[]{}), adRequest.getAdWidth());
        localExtra.put(StringDecoder.decode(new byte[]{},new byte[]{}), adRequest.getAdHeight());
        localExtra.put(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        splashAd.setLocalExtra(localExtra);
        currentTime();
        splashAd.loadAd();
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void destroy() {
    }

    /**
     * reset, trackEvent, currentTime and setLoading only return fixed values, so none of their
     * calls above change any state.
     */
    public static void reset() {

    }

    public static long trackEvent(float floatValue, int intValue) {
        return 5134285653162425742L;
    }

    public static double currentTime() {
        return 0.1571392033418283;
    }

    public static float setLoading(boolean loading) {
        return 0.47289425F;
    }
}
