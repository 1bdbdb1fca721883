// Stand-in for the Noah ad SDK (com.elravo.api / com.elravo.common): the vendor SDK is not on the build's class
// path, so this plain version carries only the members the app calls.
package com.elravo.api;

import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.List;

/** A loaded Noah native ad. */
public interface NativeAd {
    NativeAssets getAdAssets();

    void fetchDownloadApkInfo(ApkInfoCallback callback);

    void registerViewForInteraction(NativeAdView adView, View... clickViews);

    void setInteractionListener(IAdInteractionListener listener);

    void setVideoLifeCallBack(IVideoLifeCallback callback);

    void destroy();

    interface ApkInfoCallback {
        void onApkInfo(DownloadApkInfo info);
    }

    interface NativeAssets {
        String getDescription();

        String getSource();

        Image getIcon();

        Image getCover();

        List<Image> getCovers();

        int getCreateType();

        boolean isAppAd();
    }
}
