/*
 * Adapts an ad object from a native ad SDK to the mediation framework's custom native ad. The
 * constructor copies the ad's text, icon, cover images, creative type and app flag into the
 * mediation base class, then asks the SDK for download details. When the mediation layer calls
 * registerView, binding is posted through ThreadUtils. That binding adds an ad view to the
 * container, places a media view for video creatives and registers the click views. It also
 * forwards the SDK's show, click and video callbacks to the base class's call methods. onDestroy
 * posts release, which destroys the ad and any media view.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import ad.ecpm.ThreadUtils;
import support.StringDecryptor;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final NativeAd nativeAd;
    private final Activity activity;
    /**
     * May be null; bindViews checks it before calling onBind.
     */
    private final StringDecryptor interactionCallback;
    /**
     * Set only by bindViews for creative types 4 and 5 when the media layout is found, so it can
     * still be null when release runs.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, StringDecryptor interactionCallback, NativeAd nativeAd) {
        this.activity = activity;
        this.interactionCallback = interactionCallback;
        NativeAd.NativeAssets assets = nativeAd.getAdAssets();
        this.nativeAd = nativeAd;
        setDescription(assets.getDescription());
        Image icon = assets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }

        setSource(assets.getSource());
        // The single cover sets the main image first; a non-empty covers list below replaces it.
        Image imageUrl = assets.getCover();
        if (imageUrl != null) {
            setImageUrl(imageUrl.getUrl());
            setImageWidth(imageUrl.getWidth());
            setImageHeight(imageUrl.getHeight());
        }
        List<Image> imageList = assets.getCovers();
        List<String> mImageUrlList = new ArrayList<>();
        // The first entry sets the main image and its size, and each entry's URL joins the list;
        // covers a(720x1280), b give main image a at 720x1280 and list [a, b]. A null or empty
        // list leaves an empty list set.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                Image image = imageList.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                mImageUrlList.add(image.getUrl());
            }
        }
        setImageList(mImageUrlList);
        // Map the Noah creative type to the mediation image mode
        int type = assets.getCreateType();
        // Creative type 3 gives mode 4, types 4 or 5 give mode 5, type 2 gives mode 2, and types 1
        // or 9 give mode 3; any other type leaves the mode unset. Types 4 and 5 are also the ones
        // bindViews gives a MediaView.
        if (type == 3) {
            setAdImageMode(4);
        } else if (type == 4 || type == 5) {
            setAdImageMode(5);
        } else if (type == 2) {
            setAdImageMode(2);
        } else if (type == 1 || type == 9) {
            setAdImageMode(3);
        }
        // App ads get interaction type 4 and all others get type 3.
        if (assets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // The app info is set whenever the SDK delivers it through handleDownloadInfo.
        nativeAd.fetchDownloadApkInfo(this::handleDownloadInfo);
    }

    private void release() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    private void handleDownloadInfo(DownloadApkInfo apkInfo) {
        // Null info is ignored and the app info stays unset; otherwise the SDK's name, author,
        // size, permission, privacy and version fields are copied into a new mediation app info
        // object.
        if (apkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    private void bindViews(List<View> clickViews, ViewGroup container, MediationViewBinder binder) {
        if (interactionCallback != null) {
            interactionCallback.onBind(nativeAd);
        }
        // clickViews must hold at least one view, because get(0) throws on an empty list.
        View mainView = clickViews.get(0);
        // Only a FrameLayout container gets an ad view, click registration and listeners; for
        // other containers only onBind runs.
        if(container instanceof FrameLayout){
            FrameLayout frameLayout = (FrameLayout) container;
            int type = nativeAd.getAdAssets().getCreateType();
            // The media slot is found inside the container by the binder's media id, and its old
            // children are removed before the MediaView fills it.
            FrameLayout mediaLayout = frameLayout.findViewById(binder.mediaViewId);
            NativeAdView adView = new NativeAdView(activity);
            // -1 for both sizes is MATCH_PARENT, so the ad view fills the container before the
            // container is set as its custom view.
            frameLayout.addView(adView, -1, -1);
            if (mediaLayout != null && (type == 4 || type == 5)) {
                mediaView=new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mediaLayout.removeAllViews();
                mediaLayout.addView(mediaView, -1, -1);
            }
            adView.setCustomView(frameLayout);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            // The whole click list is registered with the SDK against the ad view.
            nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));
            // Only shows and clicks reach the mediation layer; other events, download status and
            // close are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    QfqNoahNativeAd.this.callAdShow();

                }

                @Override
                public void onAdClicked() {
                    QfqNoahNativeAd.this.callAdClick();
                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }

                @Override
                public void onAdClosed() {

                }
            });

            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    QfqNoahNativeAd.this.callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    QfqNoahNativeAd.this.callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    QfqNoahNativeAd.this.callVideoResume();
                }

                @Override
                public void onVideoError() {
                    // The SDK reports no error details, so -1 and an empty message are passed.
                    QfqNoahNativeAd.this.callVideoError(-1, "");
                }

                @Override
                public void onVideoEnd() {
                    QfqNoahNativeAd.this.callVideoCompleted();
                }

                @Override
                public void onProgress(long l, long l1) {
                    // Both progress values are passed on as received.
                    QfqNoahNativeAd.this.callVideoProgressUpdate(l, l1);
                }
            });

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup is posted through ThreadUtils after the base class finishes its own onDestroy.
        ThreadUtils.postFromBackground(()->release());
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder binder) {
       // clickViews is the list that bindViews registers for clicks.
       ThreadUtils.postFromBackground(()-> bindViews(clickViews, container, binder));
    }
}
