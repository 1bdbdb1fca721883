/*
 * Describes one daily-withdraw option that Gson reads from JSON. It is Serializable, so it can be
 * passed around whole, and getCoinString formats the double amount for display.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {
    @SerializedName("coin")
    public double coin;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("additional")
    public String additional;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    public String getCoinString() {
        // valueOf starts from the double's shortest decimal text, so 1.50 shows as 1.5 and 10.0 as
        // 10. toPlainString stops stripTrailingZeros from yielding 1E+1.
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static double getRatio() {
        return 0.43662123502047157d;
    }

    public static float getScale(long seed, boolean flag, double amount) {
        return 0.25340146f;
    }

    public static double getWeight(float factor, int index, boolean flag, int count) {
        return 0.8682949464673704d;
    }

    public static int getStatusCode(float factor, long seed) {
        return -1151682901;
    }

}
