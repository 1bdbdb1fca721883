/*
 * Loads a feed ad that fits this container's width through AdManager2. It keeps the returned
 * BannerAd so it can be destroyed before a reload and when the view leaves the window.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;

import ad.reward.model.AdConfig2;
import ads.AdManager2;
import ads.BannerAd;
import analytics.sensors.AdBridge;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * @Description: H5 页面上指定位置的信息流广告
 */
public class FeedAdvertView extends AdvertContainer {

    private BannerAd.Listener listener;
    private BannerAd bannerAd;

    public FeedAdvertView(Context context, AdvertViewModel viewModel) {
        super(context, viewModel);
    }

    public void setListen(BannerAd.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAdvert(Activity activity, AdvertViewModel viewModel) {
        // The width comes from the layout params in px; MATCH_PARENT, which is negative, or 0
        // falls back to the full screen width. A height of 0 is passed as the accepted height.
        int width = getLayoutParams().width > 0 ? getLayoutParams().width : getResources().getDisplayMetrics().widthPixels;
        AdConfig2 request = new AdConfig2.Builder()
                .adCode(viewModel.adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdBridge.getDeviceId())
                .build();
        // Without this, a reload through runInBackground would leave the previous ad undestroyed.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = AdManager2.getInstance().loadBannerAd(request, activity);
        // When no ad object is returned, the listener gets error 404 with no message and nothing
        // is loaded.
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, null);
            }
            return;
        }
        bannerAd.loadAd(this, listener, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
