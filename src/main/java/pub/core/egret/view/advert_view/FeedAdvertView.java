package pub.core.egret.view.advert_view;

import android.app.Activity;

import pub.core.egret.view.advert_view.bean.AdvertModel;

/**
 * The game's feed ad over the game view: the page feed ad view, placed at the position the game
 * asked for (posX/posY in dp).
 */
public class FeedAdvertView extends plib.core.common_main.widget.advert.FeedAdvertView {

    public FeedAdvertView(Activity activity, AdvertModel model) {
        super(activity, model.toViewModel());
    }
}
