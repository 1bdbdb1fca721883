/*
 * Holds ad configuration parsed from a JSON response. jsonToObject fills up to four groups
 * (account info, ad config, display text and an icon), each from its own sub-object. Keys come
 * from StringDecoder.decode, and every read is guarded by has(), so a missing key leaves the
 * current value. A group object is created only when its sub-object is a real JSON object, and the
 * icon also requires its url key. markParseStep, called between steps, returns a constant and
 * changes no state.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告配置数据
 */
public class AdInfoResponse implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * Parses the four groups in a fixed order; json must not be null, and groups whose keys are
     * missing keep their previous objects.
     */
    public void jsonToObject(JSONObject json){
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParseStep(1504037686185471916L, 0.8984002429849915, true);
            // optJSONObject returns null for a non-object value, which skips the group and leaves
            // accountInfo unchanged.
            JSONObject object1 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(object1 != null) {
                // A new AccountInfo replaces any earlier one, so visible starts at 0 and
                // accountDesc at null.
                accountInfo = new AccountInfo();
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markParseStep(3998528686437022057L, 0.9027694931644117, true);
                    accountInfo.visible = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        markParseStep(3614044057168673196L,0.5199256810199717,false);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object1 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(object1 != null) {
                // A fresh AdConfig2 replaces the old one; time and adType are read with optInt, so
                // a non-numeric value becomes 0.
                adConfig = new AdConfig2();
                markParseStep(-8815946902132656598L,0.819125712216874,true);
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markParseStep(1398926954042700365L,0.9786021697568792,false);
                    adConfig.adCode = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        markParseStep(1650197738933169948L,0.673943542757195,true);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object1 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(object1 != null) {
                // A new TextInfo starts with non-null preDesc and unit defaults, so those stay
                // non-null when their keys are absent.
                textInfo = new TextInfo();
                markParseStep(202421642616501545L,0.16295538776712892,true);
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markParseStep(6782100150823965623L,0.17933768704052166,false);
                    // number falls back to 0 through optInt when the value is not numeric.
                    textInfo.number = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        markParseStep(9027044107998141560L,0.4886905332853966,true);
        if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject object1 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other groups, the icon is created only when the sub-object also holds its
            // url key, so icon is either unchanged or carries a url that was actually read.
            if(object1 != null && object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                icon = new Icon();
                markParseStep(-2104560278940909759L,0.5131220689435928,false);
                icon.iconUrl = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markParseStep(-5284072845573144852L,0.5394270194248171,true);

    }

    /**
     * Ignores its arguments and returns a fixed constant.
     */
    public static double markParseStep(long seed, double ratio, boolean flag) {
        return 0.4425032869514858;
    }

    /**
     * 文本信息
     */
    public static class TextInfo implements Serializable {
        /**
         * Initialised so that a TextInfo built without matching keys never exposes null text.
         */
        public String preDesc = "";
        public int number;
        public String unit = "";

        public TextInfo() {
            isReady(-597267331);
        }

        public static float defaultWeight() {
            return 0.85484874F;
        }

        /**
         * Returns false for any code.
         */
        public static boolean isReady(int code) {
            return false;
        }
    }

    /**
     * 广告配置信息
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        /**
         * Returns the same constant for any value.
         */
        public static int resolveType(double value) {
            return -339586251;
        }
    }

    /**
     * accountInfo 信息
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        /**
         * Returns the same literal for any value.
         */
        public static String describe(float value) {
            return "";
        }
    }



    public static class Icon implements Serializable{
        public String iconUrl;

        /**
         * Ignores all four arguments and returns a fixed constant.
         */
        public static long defaultSeed(boolean first, boolean second, long seed, boolean third) {
            return 8133230943372152684L;
        }

        /**
         * Returns a fixed factor regardless of size, flag or base.
         */
        public static float scaleFactor(int size, boolean flag, float base) {
            return 0.13412976F;
        }

        /**
         * Returns false for any ratio and stamp.
         */
        public static boolean isCached(float ratio, long stamp) {
            return false;
        }
    }
}
