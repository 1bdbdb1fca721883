/*
 * Holds the savings-pot state that MoneyBoxActivity binds: whether the red packet can be claimed,
 * the countdown in seconds and the coin count. Gson maps each field from a JSON key of the same
 * name.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description : 红包信息
 */
public class MoneyBoxModel {

    /**
     * Applied before the countdown starts; when true, the timer view is hidden even if a countdown
     * is still running.
     */
    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("countDownTime")
    public long countDownTime;
    @SerializedName("savingPot")
    public int savingPot;

    public static boolean defaultFlag(double first, long value, int count, double second) {
        return false;
    }

    public static boolean defaultTextFlag(String text, long value, float scale, double ratio) {
        return false;
    }

    public static long defaultStamp(float scale, int count, boolean flag) {
        return -7941246079827855583L;
    }

    public static void doNothing() {}
}
