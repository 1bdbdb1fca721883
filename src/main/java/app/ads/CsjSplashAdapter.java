package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdConfig3;
import ad.reward.model.AdEventReporter;

import ad.ecpm.AdSizeUtils;
import ad.ecpm.EcpmHelper;
import ad.ecpm.AdEventTracker;
import u1983.DeviceIdUtil;
import ad.ecpm.AdErrorCode;

import ad.launch.AdEcpmReporter;
import ad.launch.AdHelper;
import ad.launch.AdConfigCache;

import stats.AdLogger;

import codec.StringDecoder;

import adsdk.AdManager2;

import ads.SplashAd;
import ads.AdConfigListener;

import ads.LifecycleObserver2;
import talriza.AppSettings;

public class CsjSplashAdapter extends AppSettings implements SplashAd, AdConfigListener, RequestQueue.Requester<ValueHolder<CSJSplashAd>, SplashAd.Listener> {

    // Queue for ad loading requests
    private final RequestQueue<ValueHolder<CSJSplashAd>, Listener> adLoader;
    // Container for splash ad view
    private ViewGroup container;
    // CSJ splash ad instance
    private CSJSplashAd splashAd;

    // Flag to prevent multiple error callbacks
    private boolean errorReported;
    // Flag to prevent multiple show callbacks
    private boolean shown = false;

    public CsjSplashAdapter(AdConfig2 request, AdInfo source, Activity activity) {
        super(request, source, activity, false);
        // Initialize event report
        report = AdEventReporter.create(request, 1, getSource());
        // Get ad identifiers
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // Create request queue for loading
        this.adLoader = new RequestQueue<>(channel, 1, adId == null ? "" : adId);
    }

    @Override
    public void show(ViewGroup container, @NonNull Listener listener) {
        // Load and show the splash ad
        load(container, listener, false);
    }

    @Override
    public void deliverSuccess(ValueHolder<CSJSplashAd> cache, Listener listener) {
        splashAd = cache.getValue();
        if (splashAd == null) {
            // Report error if ad instance is null
            deliverError(AdErrorCode.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        // Get mediation manager
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            // Report ECPM from mediation info
            AdEcpmReporter.forHolder(cache).setEcpmList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        // Set splash ad click/show listener
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
                if (shown) {
                    return;
                }
                shown = true;
                String platform = null;
                String requestId = null;
                String ecpm = null;
                String codeId = null;
                // Get ECPM info from mediation
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getSplashShowEcpm(cSJSplashAd);
                if (ecpmInfo != null) {
                    // Resolve platform name
                    platform = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Get slot ID
                    codeId = ecpmInfo.getSlotId();
                    if (!DeviceIdUtil.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Get request ID
                    requestId = ecpmInfo.getRequestId();
                    // Get ECPM value
                    ecpm = ecpmInfo.getEcpm();
                    report.ecpm(ecpm);
                }
                // Resolve session id
                String sessionId = resolveSessionId(platform, requestId);
                // Build view info map
                Map<String, Object> viewMap = AdHelper.buildViewInfo(cSJSplashAd.getSplashView(), report.getPlatform());
                report.collectInfo(viewMap);
                // Log ad show event
                AdLogger.getInstance().logShow(sessionId, 3, ecpm, platform);
                // Report ad show event
                reportInternal(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                // Store platform and ecpm for this ad type
                AdConfigCache.saveTemplate(report.getType(), platform, ecpm);
                // Update holder ECPM
                AdEcpmReporter.forHolder(cache).setEcpm(ecpm);
                // Notify listener of ad show
                if (listener != null) {
                    listener.onAdShow(codeId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
                String platform = null;
                String requestId = null;
                // Get ECPM info from mediation
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getSplashShowEcpm(cSJSplashAd);
                if (ecpmInfo != null) {
                    // Get request ID
                    requestId = ecpmInfo.getRequestId();
                    // Resolve platform name
                    platform = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                // Resolve session id
                String sessionId = resolveSessionId(platform, requestId);
                // Log ad click event
                AdLogger.getInstance().logClick(sessionId, 3, platform);
                // Report ad click event
                reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Report click to internal ad manager
                AdManager2.getInstance().reportEvent(platform, 1);
                // Notify listener of ad click
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
                if (listener != null) {
                    // Notify listener of ad close
                    listener.onAdClose();
                }
            }
        });
        container.post(() -> showSplashView(listener));
    }

    private void showSplashView(Listener listener) {
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // Get the splash view from the ad object
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                // Get the parent view of the splash view
                ViewParent parent = splashView.getParent();
                if (parent instanceof ViewGroup) {
                    // Remove the splash view from its current parent
                    ((ViewGroup) parent).removeView(splashView);
                }
                // Clear all views from the container
                container.removeAllViews();
                // Add the splash view to the container
                container.addView(splashView);
            }
        } else {
            // Report error if container is not visible
            deliverError(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
        }
    }

    @Override
    public void load(ViewGroup container, @NonNull Listener listener, boolean fetch) {
        // Report request event
        reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Store container
        this.container = container;
        if (this.container != null) {
            // Set container as visible
            this.container.setVisibility(View.VISIBLE);
        }
        if (!fetch) {
            // Cancel pending requests unless fetching
            adLoader.cancel();
        }
        // Queue this adapter's request
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void execute(RequestQueue.Callback2<ValueHolder<CSJSplashAd>> callback) {
        errorReported = false;
        ValueHolder<CSJSplashAd> value = new ValueHolder<>();
        // Get ad width, use a default width if 0
        int originalAdWidth = adRequest.getAdWidth() == 0 ? AdSizeUtils.getDefaultWidth(getActivity()) : adRequest.getAdWidth();
        // Get ad height, use a default height if 0
        int originalAdHeight = adRequest.getAdHeight() == 0 ? AdSizeUtils.getDefaultHeight(getActivity()) : adRequest.getAdHeight();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Build mediation ad slot with extra info
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder().setMuted(false).setVolume(1.0F)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.forHolder(value).getPayload())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadTemplate(report.getType()))
                .setBidNotify(true)
                // Whether to show the splash shake button
                .setSplashShakeButton(adRequest.isSplashShakeBtn());

        String appId = AdEventTracker.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String splashBottomCode = null;

        // Get ad config
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config != null && config.getIsForceWaterfall() != 1) {
            AdConfig3.UnitedEnable unionEnable = config.getCsj_unEnable();
            if (unionEnable != null) {
                splashBottomCode = unionEnable.getSplashBottomCode();
            }
        }

        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(splashBottomCode)) {
            // Set mediation splash request info
            builder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), splashBottomCode, appId, null) {
            });
        }

        AdSlot adSlot = new AdSlot.Builder()
                // Set ad unit id
                .setCodeId(getSource().getAdId())
                // Set ad size
                .setImageAcceptedSize(originalAdWidth, originalAdHeight)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(builder.build())
                .build();

        // Load splash ad with timeout of 3500ms
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Success is handled in onSplashRenderSuccess
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Notify callback of load error
                dispatchError(CsjSplashAdapter.this, AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (callback != null) {
                    // Set the ad to holder and notify success
                    value.setValue(csjSplashAd);
                    callback.onSuccess2(getSource().getAdId(), value);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Notify callback of render error
                dispatchError(CsjSplashAdapter.this, AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
            }
        }, 3500);
    }

    private void notifyError(AdErrorCode errorCode, CSJAdError err, RequestQueue.Callback2<ValueHolder<CSJSplashAd>> callback) {
        if (errorReported) {
            return;
        }
        errorReported = true;
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), err.getCode(), err.getMsg());
        if (callback != null) {
            callback.error(errorCode.getErrorCode(), message);
        }
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 listener) {
        // Queue this adapter's request
        adLoader.enqueue(this, listener);
    }

    private static void dispatchError(CsjSplashAdapter adapter, AdErrorCode errorCode, CSJAdError err, RequestQueue.Callback2<ValueHolder<CSJSplashAd>> callback) {
        adapter.notifyError(errorCode, err, callback);
    }

    @Override
    public void deliverError(int code, String message, Listener listener) {
        // Report error event and notify listener
        reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void destroy() {
        // Destroy mediation manager if available
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }
}
