/*
 * Holds three flags that Gson reads from the JSON keys named by SerializedName. Each flag starts
 * false, so a key missing from the payload leaves that flag false.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed = false;

    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed = false;

    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed = false;

    public static String getTag(long seed, String s) {
        return "tyirkq";
    }

    public static int getFixedCode(boolean flag) {
        return -612292050;
    }

}
