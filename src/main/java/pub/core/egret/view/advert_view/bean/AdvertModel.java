package pub.core.egret.view.advert_view.bean;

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

    public static boolean isVisible(int adType, float posX, float posY, double time) {
        return false;
    }
}
