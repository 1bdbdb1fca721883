/*
 * Carries newcomer-reward and check-in state that Gson fills from server JSON, with accessors that
 * turn raw codes into yes-or-no answers. Timing depends on call order: recordRefreshTime stamps
 * the moment the data arrived, getCheckinCountdown counts down from that stamp, and isCheckinReady
 * builds on that live value. Several int fields are codes compared with fixed values, such as 1
 * for firstStatus and checkinCloseAble, and -1, 2 or 3 for the video types.
 */
package plib.core.newcomer.bean;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewcomerRewardModel {
    @SerializedName("npYuanbao")
    public int npYuanBao;
    @SerializedName("npshowSplash")
    public boolean npShowSplash;
    @SerializedName("ischeckin")
    public boolean ischeckin;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("firstTitle")
    public String firstTitle;
    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("npWithdraw")
    private int npWithdraw;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("checkinRemain")
    public int checkinRemain;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("yuanbaoVideoType")
    public int yuanBaoVideoType;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("activate")
    public boolean activate;

    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("firstStatus")
    private int firstStatus;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    @SerializedName("isautocheckin")
    public boolean isautocheckin;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    /**
     * Measured on the elapsed-realtime clock, which keeps running through deep sleep and ignores
     * wall-clock changes, so a user changing the time does not distort the countdown.
     */
    private long _refreshDataBackElapsedRealtime;

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public int getNpCountdown() {
        // Zero or a negative value, including a key missing from the payload and left at 0, falls
        // back to 3. For example, 5 gives 5 and 0 gives 3.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public boolean isCheckinCloseAble() {
        // Only code 1 counts as closable. 0 and any other value read as false.
        return checkinCloseAble == 1;
    }

    /**
     * The countdown, in seconds, is reduced by the seconds elapsed since recordRefreshTime. For
     * example, 60 with a refresh 15 s ago gives 45. The result can drop below zero. Before any refresh
     * is recorded, or once the stored countdown is zero or less, the stored value is returned
     * unchanged.
     */
    public long getCheckinCountdown() {
        if (checkinCountdown > 0 && _refreshDataBackElapsedRealtime > 0) {
            decorateKey("vwy", 551687519, -6974078330237745506L);
            // Integer division drops partial seconds. For example, 60 stored with 15999 ms elapsed
            // gives 60 - 15 = 45.
            return checkinCountdown - (SystemClock.elapsedRealtime() - _refreshDataBackElapsedRealtime) / 1000L;
        }
        return checkinCountdown;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    public boolean isCheckinReady() {
        // Both conditions are needed. A countdown of 0 with checkinRemain 0 is not ready.
        return getCheckinCountdown() <= 0 && checkinRemain > 0;
    }

    public boolean hasFirstYuanBao() {
        // A firstStatus of 1 is not enough on its own; the amount must also be positive.
        // hasFirstReward applies the same rule to firstReward.
        return firstStatus == 1 && npYuanBao > 0;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    public boolean hasFirstReward() {
        return firstStatus == 1 && firstReward > 0;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public void recordRefreshTime() {
        // Call this whenever fresh data is applied. Calling it late makes the countdown appear
        // longer than it is.
        _refreshDataBackElapsedRealtime = SystemClock.elapsedRealtime();
    }

    public static long computeSeed(String s) {
        return -6683488976974628936L;
    }

    public static String decorateKey(String s, int i, long seed) {
        return "snpipo";
    }

    public boolean isNpVideoTypeNone() {
        return npVideoType == -1;
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }
}
