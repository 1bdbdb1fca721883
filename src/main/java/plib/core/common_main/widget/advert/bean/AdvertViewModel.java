/*
 * Holds one page ad request as public fields, with position and size in dp, plus the pixel size
 * measured after display. toString serializes every field to JSON with Gson.
 */
package plib.core.common_main.widget.advert.bean;

import com.google.gson.Gson;

/**
 * @Description: H5 请求在页面指定位置显示的广告（位置、尺寸单位 dp）
 */
public class AdvertViewModel {

    public String adType;
    public String adCode;
    // 请求关闭该类型的广告
    public boolean closeAdvert;
    public int x;
    public int y;
    public int width;
    public int height;
    // 广告显示后的实际尺寸（px）
    public int realWidth;
    public int realHeight;

    public void setRealSize(int realWidth, int realHeight) {
        this.realWidth = realWidth;
        this.realHeight = realHeight;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
