package pub.core.egret.view.advert_view.bean;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

public class AdvertModel {

    public String id;
    public String adType;
    public String adCode;
    public float posX;
    public float posY;
    public float margin;

    public String describeKey() {
        return adType + id;
    }

    /**
     * The page ad views' model: the ad and the position the game asked for (posX/posY in dp).
     */
    public AdvertViewModel toViewModel() {
        AdvertViewModel viewModel = new AdvertViewModel();
        viewModel.adType = adType;
        viewModel.adCode = adCode;
        viewModel.x = (int) posX;
        viewModel.y = (int) posY;
        return viewModel;
    }

    public static boolean isVisible(int adType, float posX, float posY, double time) {
        return false;
    }
}
