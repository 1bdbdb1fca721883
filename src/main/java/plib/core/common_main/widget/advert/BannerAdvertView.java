/*
 * Loads a banner ad for the model's ad code into this container through AdLoaderHelper, passing
 * the listener from setListen. The listener is read when the load starts on first attach, so one
 * set after that only applies to later reloads.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;

import ads.InterstitialAd;
import app.ads.loader.AdLoaderHelper;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * @Description: H5 页面上指定位置的横幅广告
 */
public class BannerAdvertView extends AdvertContainer {

    private InterstitialAd.Listener listener;

    public BannerAdvertView(Context context, AdvertViewModel viewModel) {
        super(context, viewModel);
    }

    public void setListen(InterstitialAd.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAdvert(Activity activity, AdvertViewModel viewModel) {
        AdLoaderHelper.showBannerAd(activity, viewModel.adCode, this, listener);
    }
}
