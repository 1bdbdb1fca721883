// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

/**
 * A loaded feed ad. It is a template ad when the slot asked for an express view size: render() reports render
 * success and, once its view is on a window, show. Otherwise the app draws it: registering its views reports show.
 */
class FeedAdStandIn implements TTFeedAd {
    private final ShownView view;
    private final MediationManagerStandIn manager;
    private MediationExpressRenderListener renderListener;

    FeedAdStandIn(Context context, AdSlot adSlot) {
        view = new ShownView(context);
        manager = new MediationManagerStandIn(adSlot, adSlot.getExpressViewAcceptedWidth() > 0);
        view.setOnShown(() -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void render() {
        final MediationExpressRenderListener listener = renderListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRenderSuccess(view, 0, 0, true));
        }
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, AdInteractionListener listener, IMediationViewBinder binder) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
        }
    }

    @Override
    public void destroy() {
    }
}
