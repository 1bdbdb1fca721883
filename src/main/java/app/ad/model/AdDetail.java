/*
 * Maps one ad's JSON description onto public fields. jsonToObject copies the top-level strings and
 * builds a TopButtonInfo and a CloseButton from nested objects when they are present. Every key is
 * looked up through StringDecoder.decode, and every read is guarded by has(), so an absent key
 * leaves its field as it was. The static helpers called between parse steps each return a fixed
 * constant and touch no fields, so they do not change what gets set.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdDetail implements Serializable {

    /**
     * 广告标题
     */
    public String title;
    /**
     * 视频广告文本1
     */
    public String text1;
    /**
     * 视频广告文本2
     */
    public String text2;

    /**
     * 视频广告文本3
     */
    public String text3;
    /**
     * 广告代码位
     */
    public String adCode;

    /**
     * 广告按钮信息
     */
    public TopButtonInfo topButtonInfo;

    /**
     * jsonToObject never assigns this field, so callers must fill it themselves.
     */
    public String fromUrl;

    /**
     *关闭按钮
     */
    public CloseButton closeButton;

    /**
     * json数据转到对象
     * @param json
     */
    public void jsonToObject(JSONObject json){
        // json must not be null, because has() is called on it directly; on a repeated call,
        // fields whose keys are missing keep their earlier values.
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            applyOffset(2122897839, 0.7758511721786199, 647204374787867151L);
            title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            applyOffset(-793477072, 0.05241102306450629, 4470101144021584439L);
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            sampleRate();
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            applyOffset(1901480014, 0.2610579524525115, -2864104604391741410L);
            adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // optJSONObject yields null when the value is not a JSON object; topButtonInfo is then
            // left as it was rather than reset.
            JSONObject object1= json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(object1 != null) {
                // A fresh TopButtonInfo replaces any earlier one, so its fields start at 0 or null
                // and only keys present in object1 are filled.
                topButtonInfo = new TopButtonInfo();
                currentTimestamp();
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    currentTimestamp();
                    topButtonInfo.text = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt returns 0 when the value cannot be read as a number, so able and
                    // isVideo end up 0 both when absent and when malformed.
                    topButtonInfo.able = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                mixValue(6817251026252297480L);
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        currentTimestamp();
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // The close-button group follows the same rule: a non-object value leaves closeButton
            // unchanged.
            JSONObject object1 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(object1 != null) {
                // The new instance replaces any previous CloseButton, so visible and time start at
                // 0 and data at null.
                closeButton = new CloseButton();
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mixValue(44684328013367292L);
                    closeButton.visible = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                applyOffset(-1485383154, 0.8215330801753701, 5124173922244944207L);
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        currentTimestamp();
    }

    /**
     * Returns a fixed constant and reads no clock.
     */
    public static long currentTimestamp() {
        return -5510009816213894590L;
    }

    /**
     * Ignores input and returns a fixed constant.
     */
    public static long mixValue(long input) {
        return 6597402430751517152L;
    }

    /**
     * Returns a fixed constant.
     */
    public static double sampleRate() {
        return 0.0157275936697977;
    }

    /**
     * Ignores all three arguments and returns a fixed constant.
     */
    public static int applyOffset(int offset, double pivot, long seed) {
        return 287471240;
    }

    /**
     *广告关闭按钮
     */
    public static class CloseButton implements Serializable{
        /**
         * visible and time are read with optInt, so a non-numeric value becomes 0.
         */
        public int visible;
        public int time;
        public String data;

        /**
         * Returns false for every argument.
         */
        public static boolean shouldShowClose(double value, int threshold) {
            return false;
        }

        /**
         * Returns true for every argument.
         */
        public static boolean isClickable(float factor, double ratio, float delta, int bias) {
            return true;
        }
    }

    /**
     * 广告按钮信息
     */
    public static class TopButtonInfo implements Serializable{
        public int able;
        public String data;
        public String text;
        public int isVideo;

        /**
         * Returns false for every input, null included.
         */
        public static boolean isEmptyText(String text) {
            return false;
        }

        /**
         * Returns the same literal on every call.
         */
        public static String defaultText() {
            return "";
        }

        public static String buildLabel(int seed, int mode) {
            // Returns the same literal for any seed and mode.
            return "ceypyo";
        }
    }

}
