/*
 * Holds the data for the drop-down gift dialog: two lines of text, an icon and the ad to play
 * afterwards. jsonToObject fills it from a JSONObject by mapping the JSON through Gson by field
 * name.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * 下拉礼包弹窗数据：两行文案、礼包图标和随后播放的广告
 */
public class QuanoRaData implements Serializable {

    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig adConfig;

    /**
     * Every field is overwritten from the parsed copy, so a field missing from the JSON becomes
     * null here and does not keep its old value.
     */
    public void jsonToObject(JSONObject json) {
        QuanoRaData parsed = new Gson().fromJson(json.toString(), QuanoRaData.class);
        if (parsed != null) {
            text1 = parsed.text1;
            text2 = parsed.text2;
            icon = parsed.icon;
            adConfig = parsed.adConfig;
        }
    }

    /**
     * Gson fills this by matching the JSON keys to the field names time, adCode and adType.
     */
    public static class AdConfig implements Serializable {
        // 展示秒数，之后自动关闭并播放广告
        public int time;
        public String adCode;
        public int adType;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
