package pub.core.egret.event;

import pub.core.egret.view.advert_view.bean.AdvertModel;

/**
 * The game's request to show, refresh (autoClicked) or close (closeAdert) a banner or feed ad
 * view over the game.
 */
public class ShowAdvertViewEvent extends AdvertModel {
    public boolean autoClicked;
    public boolean closeAdert;
}
