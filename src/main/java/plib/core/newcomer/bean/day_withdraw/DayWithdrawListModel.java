/*
 * Wraps a day-withdraw response: the list of DayWithdrawItemModel options, the currentDay number
 * and a flag read from the key rtanoad, all filled by Gson.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    public static String getTitle(String s) {
        return "uchkeap";
    }

    public static long getSeed(long seed, float factor) {
        return 8971991286562395844L;
    }

    public static int getLimit(int index, float factor, int count) {
        return -1268217667;
    }

    public static int getOffset(int index, int count, boolean flag) {
        return 857998069;
    }

    public static float getProgress(float factor, double amount, float weight) {
        return 0.8096181f;
    }

}
