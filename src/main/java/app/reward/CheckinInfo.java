/*
 * Holds check-in settings and state: public flags and video-type codes, plus private counters,
 * reward lists and notice entries reached through getters and setters. Several methods turn
 * integer codes into booleans: checkVideoType drives the two check-in video checks, and
 * npVideoType drives the two checks at the end of the class. getCountdown chooses between two
 * countdown fields and a fixed default. No method changes another field as a side effect; each
 * setter writes only its own field.
 */
package app.reward;

import java.util.List;

public class CheckinInfo {
    public boolean checkinCloseAD;
    public int checkVideoType;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    /**
     * Read only by isShowFullScreenVideo and isNoVideo4NewCommer; this class has no setter for it.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;
    public boolean activate;
    public int dwVideoType;
    /**
     * countdown and npCountdown have no setters here and are read only by getCountdown, which
     * prefers countdown.
     */
    private int countdown;
    private int npCountdown;
    

    public List<Integer> checkinList;

    private int checkinRemain;
    private List<Integer> checkinCoinList;
    private int checkinTimes;
    private boolean checkinIsOpen;
    private boolean isAutoGetVideo;
    private boolean isautocheckin;
    private boolean isAutoEjectWindow;
    private boolean ischeckin;
    private boolean isDisplayRPBtn;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private int checkinKeepDays;
    private int checkinCloseAble;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;


    private List<QfqNoticeModel> noticeList;
    /**
     * True only for code -1; the default 0 makes this and showFullScreen4Checkin both false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * The field and this getter share the name isAutoEjectWindow, which Java allows because one is
     * a field and the other a method.
     */
    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; getNoticeList works the same way.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    /**
     * Picks the first positive value: countdown, then npCountdown, else 8. Example: countdown 0
     * and npCountdown 5 give 5; countdown 3 gives 3 whatever npCountdown holds; zero or negative
     * in both gives 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;


    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }


    /**
     * Name and value string pair; instances fill the list held in noticeList.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;

        }
    }

    /**
     * Mirrors showFullScreen4Checkin but reads npVideoType instead of checkVideoType.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Two codes, 3 and -1, both mean no video here, unlike noVideo4Checkin, which accepts only -1.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }
}
