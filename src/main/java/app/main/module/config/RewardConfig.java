/*
 * Holds reward, splash, ad-code and notice settings as plain mutable fields with getters and
 * setters, and gives some of them defaults in the constructor. Nothing here checks input or links
 * one field to another: every setter just stores its argument, so keeping values in range and
 * consistent is up to the caller. Fields the constructor does not assign start at Java's defaults
 * of null, false or 0. The constructor and many setters also call one of three static record
 * helpers, which return fixed numbers and touch no field, so the stored values depend only on the
 * assignments.
 */
package app.main.module.config;

import codec.StringDecoder;

public class RewardConfig {
    /**
     * Not set by the constructor, so it is null until setNewcomerAdCode is called; the same holds
     * for newcomerAllAdCode.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean onSwitch;
    private int pullUpNumber;
    private int pullUpInterval;
    /**
     * Stored as a raw long with no unit or conversion here; it starts at 0 because the constructor
     * skips it, and setExpiredAt accepts any value.
     */
    private long expiredAt;
    private boolean isGuide;
    private boolean hasWalkNotice;
    private boolean resNotice;
    private int splash2Time;
    private boolean openModuleSplash;
    private int speedUpInterval;
    /**
     * This class has a getter but no setter for this field, and the constructor leaves it alone,
     * so a new instance returns null from getUserLabelAnchor.
     */
    private String userLabelAnchor;
    private String floatEntrance;
    private String calendarDeeplink;
    private boolean supportWriteCalendar;
    private int intervalUploadBatteryStatus;
    private int maxPacketTimes;
    private boolean openSplash2;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private boolean showFullScreenInstead;
    private boolean showFloatPacket;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    /**
     * Kept as a String even though its name says interval; this class never parses it, so any
     * format check belongs to whoever reads it.
     */
    private String occurrenceOfVideoInterval;
    private int tabClickInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean isDoubleNewcomerReward;
    /**
     * Separate from hideInteractionAfterSigning and defaulted the opposite way: the constructor
     * sets this one to true, while hideInteractionAfterSigning keeps false.
     */
    private boolean hideInteractionAfterSigningNew;
    /**
     * 延迟展示时间，默认3秒
     * */
    private int rewardSplashDelayTime;

    /**
     * 是否支持形象
     */
    private boolean isOpenCharacter;

    private boolean closeMissionCompleted;
    private boolean isRewardVideo;

    /**
     * Returns the same constant whatever its arguments; like recordCount and recordRatio, it reads
     * and writes no field, so the calls spread through the constructor and setters leave every
     * stored value as the assignments set it.
     */
    public static double recordChange(int p2, int p3, long p1, String p0) { return 0.2447823885808449; }
    public static long recordCount(int p4, long p1) { return 2486288380323100347L; }
    public static double recordRatio(double p0) { return 0.3480082253666805; }

    /**
     * Assigns defaults one field at a time. The record calls in between return constants that are
     * dropped, so only the assignments matter, and their order does not change the final state.
     * For example, a new instance reports getPullUpNumber() 10, getPullUpInterval() 1800 and
     * getMaxPacketTimes() 3, while getExpiredAt() is 0 and getNewcomerAdCode() is null because
     * those two fields are never assigned here.
     */
    public RewardConfig() {
        recordChange(-2130414280, 1312753317, 4365605294346071623L, "");
        this.onSwitch = false;
        recordRatio(0.0022104070004567156D);
        // Defaults of 10 for pullUpNumber and 1800 for pullUpInterval; this class attaches no unit
        // to either number.
        this.pullUpNumber = 10;
        recordRatio(0.42240324741898294D);
        this.pullUpInterval = 1800;
        recordChange(462676278, 1632071633, 1048666952664300224L, "");
        this.resNotice = false;
        recordCount(-1230042418, -2514118626515724923L);
        // splash2Time gets 30 here, whereas openSplash2 is never assigned and so starts false.
        this.splash2Time = 30;
        recordChange(-1960718778, -51550802, -4382744774167268237L, "");
        this.openModuleSplash = true;
        recordRatio(0.707802120247092D);
        // speedUpInterval defaults to 240, and its setter applies no lower or upper bound.
        this.speedUpInterval = 240;
        recordCount(1043149930, 1401557373053901395L);
        this.maxPacketTimes = 3;
        this.isNativeWithdraw = true;
        recordCount(1870949646, -7097043772280601902L);
        // Defaults to true. The getter for this field sits near the top of the class, while its
        // setter comes right after setHideInteractionAfterSigning.
        this.hideInteractionAfterSigningNew = true;
        recordCount(-549859625, 602343088444121202L);
        this.showFullScreenInstead = true;
        recordCount(1870300533, 7436467505419726063L);
        this.autoShowWithdrawDialog = true;
        recordChange(666838716, 1560389395, -6349948071383124897L, "");
        this.autoPlayVideoTheNextDay = false;
        recordRatio(0.3739501163424638D);
        // The default ad code is produced at construction by StringDecoder from the two byte
        // arrays; setFragmentPackAdCode later stores its argument as given, with no decoding.
        this.fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{126, 94});
        this.isSupportAutoSign = true;
        recordCount(-1005817155, -5952811631196162706L);
        // Goes through the same StringDecoder route as fragmentPackAdCode, so this String default
        // comes from the decoder rather than from a literal.
        this.occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{-69, -118});
        recordChange(1251313343, 2021627149, -4268628293235093662L, "");
        this.carouseEndsShowingAd = false;
        recordRatio(0.32952008990812753D);
        this.isShowReceivePacketTips = true;
        // Receive-packet tips are on by default with an interval of 120, which
        // getReceivePacketTipsInterval returns until the setter replaces it.
        this.receivePacketTipsInterval = 120;
        recordRatio(0.9974645051115205D);
        this.closeMissionCompleted = false;
        this.isRewardVideo = true;
        recordRatio(0.9595950618640784D);
        this.isDoubleNewcomerReward = true;
        recordCount(125267139, -4870920823686343370L);
        // Matches the 3 named in the field's own comment. isOpenCharacter is then set to false
        // explicitly, which is the same as its Java default.
        this.rewardSplashDelayTime = 3;
        this.isOpenCharacter = false;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Stores the flag read by isOpenCharacter(); the setter name drops the is prefix, as setGuide,
     * setNativeWithdraw and the other setters for is-named fields do.
     */
    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        recordRatio(0.278725375200627D);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        recordCount(777187905, 2196133333292278899L);
    }

    /**
     * Only the getter is here; the matching setter, setDoubleNewcomerReward, is declared near the
     * end of the class. The constructor defaults the flag to true.
     */
    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        recordRatio(0.6883233155419525D);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        recordRatio(0.7418014042053744D);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    /**
     * The constructor already sets onSwitch to false, the same as its Java default, so a new
     * instance reports it off until this is called.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        recordCount(-1467633297, -7086568712683257715L);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * No range check: zero or negative counts are stored as given, replacing the default of 10.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        recordChange(98479728, 1616366365, -1704091651204037278L, "");
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        recordCount(1363979169, 942873844848804347L);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        recordCount(2129130043, -9060760955304476546L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        recordCount(1604544015, -1934189530499758992L);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        recordChange(-1361473612, -999964587, 2803066828424537107L, "");
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        recordChange(-352559015, 198253798, 7735597911038051801L, "");
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        recordChange(303005128, 438929319, -8509455694519531635L, "");
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        recordRatio(0.5304083672143192D);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Stores any int; the field starts at 0 because the constructor does not assign it.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        recordRatio(0.16974692977483896);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Overrides the default of 3 without any check, so 0 or a negative number is stored unchanged.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        recordChange(1064908028, -1039742541, 5017627184443153617L, "");
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        recordChange(153233020, -1125277431, -7575191388216323517L, "");
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        recordChange(-535165816, -1573195704, -3528317877678593706L, "");
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        recordChange(-294403030, -1141837151, -6138566647439852571L, "");
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        recordChange(-1202427862, 2144635904, 3530969332138142660L, "");
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        recordRatio(0.8069995670708764D);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        recordRatio(0.19334698252005045D);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        recordRatio(0.7029976435413889D);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        recordRatio(0.12373629974030342D);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordChange(1708044051, -220709383, 7963890899339715695L, "");
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordRatio(0.17918515043083438D);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
        recordChange(868496115, 1840039296, 2020946091887794467L, "");
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        recordCount(2106767131, 7669245765724469678L);
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
        recordCount(-1312277997, 3567130795086391037L);
    }

    public long getExpiredAt() {
        return this.expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        recordRatio(0.5665015166947516D);
    }

    public String getFragmentPackAdCode() {
        return this.fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return this.occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        recordCount(715634758, 1103587917146192898L);
    }
    /**
     * 是否关闭完成特定流程
     * */
    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * 是否关闭完成特定流程
     * */
    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * 是否支持激励视频
     * */
    public boolean isRewardVideo() {
        // Starts true from the constructor, so this reports true unless setRewardVideo(false) has
        // been called.
        return isRewardVideo;
    }

    /**
     * 是否支持激励视频
     * */
    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
    }
}
