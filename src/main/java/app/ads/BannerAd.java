/*
 * Loads one express banner through the TTAdSdk native-ad API and places its view into a container
 * the caller supplies. showAd stores the container and listener, builds an AdSlot from the
 * source's ad id, the requested size, the device id and a mediation extra read from AdConfigCache,
 * then starts the load with the listener built by initLoadListener. On success the first ad is
 * kept and attachAdView wires the interaction and dislike callbacks before adding its view. Show
 * and click events feed ecpm and channel data into report, AdManager2 and AdConfigCache. Load,
 * empty and render errors go to report and then to the caller's onError, and a dislike choice
 * empties the container, destroys the ad and calls onAdClose.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import ad.ecpm.AdErrorCode;
import ad.ecpm.EcpmHelper;
import u1983.DeviceIdUtil;
import ad.launch.AdConfigCache;
import adsdk.AdManager2;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;
import ads.InterstitialAd;
import codec.StringDecoder;
import talriza.AppSettings;

/**
 * adRequest, report, getSource, getActivity, reportEvent and reportInternal come from AppSettings,
 * so the event flow depends on that base state.
 */
public class BannerAd extends AppSettings implements InterstitialAd {
    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Set by showAd. attachAdView replaces its children with the banner view, and the dislike
     * callback clears it.
     */
    private ViewGroup container;
    /**
     * May be null; every call site checks it before use.
     */
    private InterstitialAd.Listener adCallback;
    /**
     * Holds the first ad from the latest successful load, or null until one arrives. destroy and
     * attachAdView both check it.
     */
    private TTNativeExpressAd adView2;


    /**
     * These three are built by initLoadListener on each showAd; attachAdView hands the last two to
     * the loaded ad.
     */
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public BannerAd(AdConfig2 adRequest, AdInfo source, Activity activity) {
        super(adRequest, source, activity, false);
        computeWeight(-243036207241890303L, -398872716, -2863158896860857741L);
        // report must exist before showAd, because building the slot reads report.getType() for
        // AdConfigCache.loadTemplate.
        report = AdEventReporter.create(adRequest, 2, getSource());
    }

    @Override
    public void showAd(ViewGroup container, InterstitialAd.Listener callback) {
        // The container and callback are stored before loading so the asynchronous listeners can
        // reach them later through the static getters.
        this.container = container;
        computeWeight(901520188515921144L, 2140107667, 8055750892930202420L);
        this.adCallback = callback;

        // Receives the loaded ad in onNativeExpressAdLoad, alongside adView2.
        final ValueHolder<TTNativeExpressAd> adViewHolder = new ValueHolder<>();

        computeRatio(-1056453446, true, 0.5907139f, -95011633);
        // The native ad instance is created for the activity held by AppSettings.
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(getActivity());
        computeRatio(526794749, true, 0.292759f, 864533665);
        computeRatio(-12206761, true, 0.10974407f, 2108024358);
        // 创建广告加载请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId()) // 广告位ID
                .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                .setUserID(AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                AdConfigCache.loadTemplate(report.getType())
                        )
                        .build())
                .build();

        // Must run before loadBannerExpressAd, because loadListener stays null until this builds
        // it.
        initLoadListener(adViewHolder);

        adManager.loadBannerExpressAd(adSlot, loadListener);
        computeWeight(817398593033657734L, -1617224378, 7840543001360587507L);
    }

    @Override
    public void destroy() {
        // Only the SDK ad is released; adView2 keeps its reference and the container keeps any
        // view already added.
        if (adView2 != null) {
            computeRatio(1768098236, true, 0.42069238f, 891720646);
            adView2.destroy();
        }
    }


    // + + + + + + + + + + 逻辑方法 + + + + + + + + + +

    private void initLoadListener(final ValueHolder<TTNativeExpressAd> adViewHolder) {

        // The SDK calls exactly one of these two methods per load request.
        loadListener = new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String loadLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                formatLog(-702496636452906858L) ;
                // The SDK's code and message travel with BANNER_LOAD_ERROR into reportFailure,
                // which formats all three for the caller.
                BannerAd.dispatchFailure(BannerAd.this, AdErrorCode.BANNER_LOAD_ERROR, code, message);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as BANNER_EMPTY_AD and goes through postError,
                // which, unlike reportFailure, carries no SDK code.
                if (ads != null && ads.size() > 0) {
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    // Only the first ad is used and any further ones are ignored. It is stored
                    // before bindAdView because attachAdView reads adView2.
                    BannerAd.setAdView(BannerAd.this, ads.get(0));
                    computeSeed(false) ;
                    adViewHolder.setValue(BannerAd.getAdView(BannerAd.this));
                    BannerAd.bindAdView(BannerAd.this);
                } else {
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    sampleRate() ;
                    BannerAd.dispatchError(BannerAd.this, AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            // These static helpers return constants whatever their arguments are.
            public static boolean checkFlag(float scale) {
                return true;
            }

            public static String formatLog(long seed) {
                return "";
            }

            public static double sampleRate() {
                return 0.45185953065079953;
            }

            public static long computeSeed(boolean flag) {
                return 2936936654202437168L;
            }

            public static long computeMix(long k1, double k2, float k3, long k4) {
                return 2243442306810972595L;
            }
        };

        computeRatio(-750172710, false, 0.6897678f, 1672847288);

        // Attached to the loaded ad by attachAdView; it reads the ad back through getAdView for
        // its ecpm data.
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

                emptyLabel() ;
                reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // When ecpm info exists, the resolved channel goes to AdManager2 with event code 2
                // before the caller is told of the click.
                MediationAdEcpmInfo showEcpmInfo = EcpmHelper.getExpressShowEcpm(BannerAd.getAdView(BannerAd.this));
                if (showEcpmInfo != null) {
                    computeScore(0.94786763f, "", 0.9825254f, 0.69760954f);
                    String channel = DeviceIdUtil.resolveChannel(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    AdManager2.getInstance().reportEvent(channel, 2);
                }

                if (BannerAd.getAdCallback(BannerAd.this) != null) {
                    computeScore(0.15914094f, "", 0.6610108f, 0.34011185f);
                    BannerAd.getAdCallback(BannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

                String extValue = "dfai";
                computeScore(0.3277322f, extValue, 0.012033761f, 0.7543065f);
                // These stay null when the ad has no ecpm info and are passed on as null to
                // reportInternal and saveTemplate.
                String showEcpm = null;
                String channel = null;
                String adId = null;
                MediationAdEcpmInfo showEcpmInfo = EcpmHelper.getExpressShowEcpm(BannerAd.getAdView(BannerAd.this));
                if (showEcpmInfo != null) {
                    channel = DeviceIdUtil.resolveChannel(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    // Platform, code id and ext value are set on report only for a non-empty
                    // channel, while the ecpm is set whenever info exists.
                    if (!DeviceIdUtil.isNullOrEmpty(channel)) {
                        computeScore(0.9436143f, "", 0.71864086f, 0.6559425f);
                        report.platform(channel).codeId(showEcpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adId = showEcpmInfo.getRequestId();
                    showEcpm = showEcpmInfo.getEcpm();
                    emptyLabel() ;
                    report.ecpm(showEcpm);
                }
                // The SDK request id is passed along as the ad id, or null when no ecpm info was
                // found.
                reportInternal(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);

                emptyLabel() ;
                // Saved under the same report type that showAd passes to
                // AdConfigCache.loadTemplate when it builds the slot.
                AdConfigCache.saveTemplate(report.getType(), channel, showEcpm);
                if (BannerAd.getAdCallback(BannerAd.this) != null) {
                    BannerAd.getAdCallback(BannerAd.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String errLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                emptyLabel() ;
                // Render failures take the same reportFailure path as load errors, but with
                // BANNER_RENDER_FAILED.
                BannerAd.dispatchFailure(BannerAd.this, AdErrorCode.BANNER_RENDER_FAILED, code, message);

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                // A successful render reaches no caller callback; only failure is reported onward.
                computeScore(0.44226438f, "", 0.6203394f, 0.68761563f);
            }

            // Constant-returning helpers; their results are discarded at every call.
            public static String emptyLabel() {
                return "";
            }

            public static long computeStamp() {
                return -4653546639403845095L;
            }

            public static float computeScore(float k1, String channel, float k2, float k3) {
                return 0.83414143f;
            }
        };

        computeRatio(-1571347620, true, 0.63229007f, 432976574);

        // Registered on the ad with the activity in attachAdView; only a selection acts, while
        // show and cancel do nothing.
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

                // The container is emptied first, then the ad is destroyed, and onAdClose fires
                // last, so the caller hears of the close after the view is gone.
                if (BannerAd.getContainer(BannerAd.this) != null) {
                    pickLabel(0.534265f, false);
                    BannerAd.getContainer(BannerAd.this).removeAllViews();
                }

                BannerAd.this.destroy();
                if (BannerAd.getAdCallback(BannerAd.this) != null) {
                    BannerAd.getAdCallback(BannerAd.this).onAdClose();
                }
                pickLabel(0.8307353f, false);

            }

            public static String pickLabel(float scale, boolean flag) {
                return "wngrhic";
            }

            @Override
            public void onCancel() {

            }

        };

        computeWeight(-81158833792219951L, -1698765825, 7837675001261173890L);
    }


    /**
     * Runs once a load succeeds. The listeners are set on the ad before its view is added. The
     * view then replaces everything in the container, and if either the view or the container is
     * null, nothing is added and the container is left as it was.
     */
    private void attachAdView() {
        if (null != adView2) {
            computeWeight(4305446253170966745L, 2112308985, -3558681502809372537L);
            adView2.setExpressInteractionListener(interactionListener);
            adView2.setDislikeCallback(getActivity(), dislikeCallback);
            View adView = adView2.getExpressAdView();
            if (adView != null && container != null) {
                container.removeAllViews();
                computeWeight(-6155819159344033632L, -2018840751, 8187960596290956044L);
                container.addView(adView);
            }
        } else {
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        computeWeight(7433978240086371953L, 812421700, -1947953645105320697L);
    }

    /**
     * Used for outcomes without an SDK code: report gets the error's message, and the caller gets
     * the error's own code and message.
     */
    private void postError(AdErrorCode error) {
        String errMsg = error.getMessage();
        computeWeight(2988350923418481252L, -1731386396, 1596167158741343953L);
        reportEvent(
                report,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                error.getMessage()
        );
        // The caller's listener is optional, so the report above is sent even when nobody listens.
        if (adCallback != null) {
            adCallback.onError(error.getErrorCode(), errMsg);
        }

        computeWeight(-8549412610965354839L, 486998482, -7810382036104941122L);
    }


    private void reportFailure(AdErrorCode error, int code, String message) {

        // The caller gets a message built from a decoded pattern with the error message, the SDK
        // code and the SDK message, while report receives only the error message.
        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
        computeWeight(2663575069913508813L, 63478809, 3689321994239883978L);
        reportEvent(
                report,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                error.getMessage()
        );
        if (adCallback != null) {
            adCallback.onError(error.getErrorCode(), msg);
        }

        computeWeight(-7189610940144436579L, -867666086, 3797409672058526276L);
    }

    /**
     * These static forwarders let the anonymous listeners call the private methods through an
     * explicit instance.
     */
    public static void bindAdView(BannerAd banner) {
        banner.attachAdView();
    }

    public static void dispatchError(BannerAd banner, AdErrorCode error) {
        banner.postError(error);
    }

    public static void dispatchFailure(BannerAd banner, AdErrorCode error, int code, String message) {
        banner.reportFailure(error, code, message);
    }

    // + + + + + + + + + + Getter/Setter + + + + + + + + + +

    public static ViewGroup getContainer(BannerAd banner) {
        // Read by the dislike callback, which skips clearing when showAd has not set a container.
        return banner.container;
    }

    public static TTNativeExpressAd getAdView(BannerAd banner) {
        return banner.adView2;
    }

    /**
     * Returns the ad it stores, so a caller can chain the value.
     */
    public static TTNativeExpressAd setAdView(BannerAd banner, TTNativeExpressAd ad) {
        banner.adView2 = ad;
        return ad;
    }

    public static InterstitialAd.Listener getAdCallback(BannerAd banner) {
        return banner.adCallback;
    }

    /**
     * Both helpers return constants whatever their arguments are.
     */
    public static double computeRatio(int base, boolean flag, float scale, int offset) {
        return 0.4085349474481764;
    }

    public static float computeWeight(long k1, int k2, long k3) {
        return 0.9999295f;
    }
}
