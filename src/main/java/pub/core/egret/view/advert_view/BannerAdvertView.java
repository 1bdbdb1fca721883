package pub.core.egret.view.advert_view;

import android.app.Activity;

import pub.core.egret.view.advert_view.bean.AdvertModel;

/**
 * The game's banner ad over the game view: the page banner ad view, placed at the position the game
 * asked for (posX/posY in dp).
 */
public class BannerAdvertView extends plib.core.common_main.widget.advert.BannerAdvertView {

    public BannerAdvertView(Activity activity, AdvertModel model) {
        super(activity, model.toViewModel());
    }
}
