/*
 * Holds one ad's display and reward settings plus its optional button and bounce sub-settings, all
 * as public mutable fields that callers read directly. jsonToObject fills the instance from an
 * org.json JSONObject, taking every key from StringDecoder.decode. Top-level scalar fields are set
 * one by one. Each nested section gets a fresh holder object, built from a child JSONObject. The
 * many small static helpers return fixed values whatever their arguments, and jsonToObject
 * discards the results of the ones it calls.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Plain data holder with no validation. A field keeps its initial value, null or 0, until
 * jsonToObject finds a matching key, so readers must tolerate nulls.
 */
public class AdInfo implements Serializable {


    /**
     * Non-static inner class, so each instance is tied to an enclosing AdInfo and can only be
     * created through one, as jsonToObject does with this as the outer instance.
     */
    public class BounceAdInfo implements Serializable {
        /**
         * Filled from the bounce section's child object, and left at 0 when its key is absent.
         */
        public int noCode;

        /**
         * 广告延时
         */
        public int delay;


        /**
         * Takes no input and returns the same constant on every call.
         */
        public static float getRatio() {
            return 0.1581682F;
        }

        /**
         * Also returns one fixed constant and reads no state.
         */
        public static long getSeedValue() {
            return 8732309886534158711L;
        }
    }


    /**
     * Static nested class, so it needs no enclosing AdInfo. Its three fields are filled only when
     * the JSON has this section as an object.
     */
    public static class CloseButton implements Serializable {
        /**
         *  是否显示
         */
        public int visible;

        /**
         *  几秒后显示
         */
        public int time;

        /**
         *  额外数据
         */
        public String data;


        /**
         * Ignores id and returns true for every input.
         */
        public static boolean isShowable(long id) {
            return true;
        }

        /**
         * Returns a fixed constant and has no inputs.
         */
        public static long getTimeout() {
            return -4002587837657283883L;
        }

        /**
         * The threshold argument is not read, and the result is the same for any value.
         */
        public static int getPriority(float scoreThreshold) {
            return 297417047;
        }

        /**
         * None of the three arguments affects the returned constant.
         */
        public static long computeOffset(String pattern, double time, long mode) {
            return -7063747108352767252L;
        }

        /**
         * Returns true for any duration, including zero or negative.
         */
        public static boolean canClose(double duration) {
            return true;
        }
    }


    /**
     * Same shape as CloseButton minus the visible flag. It is filled by its own block in
     * jsonToObject from a separate child object.
     */
    public static class TopCloseButton implements Serializable {
        /**
         * 几秒后显示
         */
        public int time;

        /**
         * 额外数据
         */
        public String data;


        /**
         * Every argument is ignored, and the result is a fixed double.
         */
        public static double computeDelay(boolean isInline, String keyword, long position) {
            return 0.7171819385621744;
        }

        /**
         * Empty body, so calling it changes nothing.
         */
        public static void resetDelay(int time, boolean defaultValue) {

        }

        /**
         * Returns the same constant whatever delay and position are.
         */
        public static long getExpireTime(double delay, long position) {
            return -2171522296569462381L;
        }

        /**
         * Returns false for every combination of arguments.
         */
        public static boolean checkValid(boolean isValid, long isCloseButton, long position) {
            return false;
        }

        /**
         * Neither argument is read, so the result never varies.
         */
        public static int getMaxDisplay(long position, float delay) {
            return 212168604;
        }
    }


    /**
     * Non-static inner class like BounceAdInfo, so jsonToObject's new BottomButtonInfo() binds it
     * to the AdInfo being filled.
     */
    public class BottomButtonInfo implements Serializable {
        /**
         * 文案
         */
        public String text;

        /**
         * 额外信息
         */
        public String data;

        /**
         * 是否显示倒计时
         */
        public int hasTimer;

        /**
         * 倒计时秒数
         */
        public int time;

        /**
         * 文案1
         */
        public String text1;

        /**
         * 文案2
         */
        public String text2;


        /**
         * Arguments are not read, and the same factor comes back each time.
         */
        public static double computeFactor(long texto, int elapsedRealtime, int installFramePackageHeight) {
            return 0.0030668028704531336;
        }

        /**
         * Empty body, and all four arguments are unused.
         */
        public static void resetState(boolean localFrameVideoDuration, String livePath, long innovationPlatformTrackPathId, long bannerDefaultBlurPx) {

        }
    }


    /**
     * Static nested holder for the extra button's text and data, created only when the JSON
     * carries that section as an object.
     */
    public static class ExtraButton implements Serializable {
        /**
         * 文案
         */
        public String text;

        /**
         * 额外信息
         */
        public String data;


        /**
         * Fixed return value with no inputs.
         */
        public static int getExpandCount() {
            return 129687438;
        }

        /**
         * Returns false regardless of flag, level or defaultValue.
         */
        public static boolean isEnabled(long flag, int level, boolean defaultValue) {
            return false;
        }

        /**
         * Constant result, so the arguments have no effect.
         */
        public static double computeScale(boolean enable, boolean flag, long value) {
            return 0.5580106011991455;
        }

        /**
         * Returns one fixed double for any input.
         */
        public static double computeRate(boolean enable, long reason, double value) {
            return 0.9456450079532285;
        }

        /**
         * Empty body, so there is no state to clear.
         */
        public static void clearState() {

        }
    }


    /**
     * Like the other String fields, this stays null when jsonToObject's input lacks the key.
     */
    public String title;

    /**
     * An int field, so it reads 0 both when the key is missing and when its value cannot be read
     * as an int.
     */
    public int hasReward;

    public String desc;

    public String rewardUnit;

    public String rewardCount;

    public String adCode;

    public String channel;

    public String taskId;

    // 任务动作ID
    public String actionId;

    // 广告类型
    public int adType;

    // 货币描述
    public String coinDesc;

    // 是否不使用缓存
    public int noCache;

    // 顶部按钮对象
    public TopButtonInfo topButtonInfo;

    // 关闭按钮对象
    public CloseButton closeButton;

    // 顶部关闭按钮
    public TopCloseButton topCloseButton;

    // 额外元素按钮对象
    public ExtraButton extraButton;

    // 底部按钮对象
    public BottomButtonInfo bottomButtonInfo;

    // 弹跳广告信息
    public BounceAdInfo bounceAdInfo;

    // 广告图标
    public String iconUrl;

    // 广告来源
    public String fromUrl;

    /**
     * Explicitly 0, which matches the int default. It keeps that value unless the JSON provides
     * the key.
     */
    public int noIntercept = 0;


    /**
     * Ignores memoryInfo and returns a constant. jsonToObject calls it many times without using
     * the result.
     */
    public static float probeFloat(String memoryInfo) {
        return 0.84697556F;
    }


    /**
     * Returns an empty string whatever the four arguments are. The calls inside jsonToObject
     * discard it.
     */
    public static String getEmptyString(int accelerometerState, String compressedLength, long dropSize, String dumpWakeupKernelMemory) {
        return "";
    }


    /**
     * Static nested holder for the top button. jsonToObject replaces it with a new instance each
     * time it sees that section as an object.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;


        /**
         * Returns false for every contact value.
         */
        public static boolean isClickable(String contact) {
            return false;
        }

        /**
         * The three arguments are not read, and the result is fixed.
         */
        public static long getDuration(String url, float duration, int isPosted) {
            return 4125906364352681885L;
        }

        /**
         * Returns a fixed long independent of all four arguments.
         */
        public static long getBaseValue(long startTime, String url, float duration, long isPosted) {
            return 2241239052971644186L;
        }
    }


    /**
     * Json数据 -> 对象
     */
    public void jsonToObject(JSONObject json) {
        // json must be non-null, because the first has call would throw otherwise. Every field
        // follows the same pattern: check has(key), then read with optString or optInt. An absent
        // key leaves the field untouched, so calling this twice with different objects merges
        // them. Keys are computed twice per field, once for the check and once for the read.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString gives the value's text form, so a numeric value arrives as its decimal
            // string rather than being rejected.
            iconUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getEmptyString(1781106729, "", -76531113446106681L, "");
            // optInt yields 0 when the value cannot be read as an int, so a present but unreadable
            // key overwrites any earlier value with 0.
            this.noIntercept = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The returned float is discarded and no field changes, so these calls do not affect the
        // parsed result.
        probeFloat("");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probeFloat("");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probeFloat("");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only adCode is assigned here. The probeFloat call inside the block changes nothing.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            probeFloat("");
            adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probeFloat("");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getEmptyString(-926560308, "", 7670434699888609845L, "");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            probeFloat("");
            coinDesc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getEmptyString(-2014489320, "", 4159345890490693587L, "");
            // optJSONObject returns null when the value is not a JSON object. For example, a
            // string value gives null, and topButtonInfo then keeps whatever it held before.
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // A new holder replaces the old one. Nested keys absent from obj therefore come
                // back as 0 or null, unlike top-level fields, which keep earlier values.
                topButtonInfo = new TopButtonInfo();

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getEmptyString(-1386475121, "", 3547951904195753870L, "");
                    topButtonInfo.multipleCount = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probeFloat("");
                    topButtonInfo.isVideo = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }

        probeFloat("");

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Same replace-then-fill rule as the top button. An absent visible key leaves the
                // flag at 0.
                closeButton = new CloseButton();

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probeFloat("");
                    closeButton.visible = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                probeFloat("");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getEmptyString(-1038458085, "", -598235231628005029L, "");
                    closeButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        getEmptyString(415728456, "", -8719513869733141363L, "");

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Only time and data are read, because this holder has no visible field.
                topCloseButton = new TopCloseButton();

                getEmptyString(1640298431, "", -2366400735485435643L, "");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getEmptyString(-1189722026, "", 524333187626611204L, "");
                    topCloseButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        probeFloat("");

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // data is read before text here, but each block writes only its own field.
                extraButton = new ExtraButton();

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getEmptyString(417562458, "", 8747763643222576558L, "");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        probeFloat("");


        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Six optional keys are read, mixing text fields read with optString and timer
                // fields read with optInt.
                bottomButtonInfo = new BottomButtonInfo();
                probeFloat("");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getEmptyString(-509680682, "", 2604198790714310663L, "");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getEmptyString(-166971910, "", -4078691946544435135L, "");
                    bottomButtonInfo.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probeFloat("");
                    bottomButtonInfo.text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        probeFloat("");

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Created through this AdInfo, because BounceAdInfo is an inner class. Its delay
                // and noCode default to 0 when their keys are missing.
                bounceAdInfo = new BounceAdInfo();
                probeFloat("");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probeFloat("");
                    bounceAdInfo.delay = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The method returns nothing. Callers read the populated fields directly afterwards.
        probeFloat("");
    }
}
