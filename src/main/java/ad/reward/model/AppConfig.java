/*
 * Holds the app-wide settings as one serializable object: download-prompt settings, the bottom
 * navigation tabs (a default set, a verify set and one set per channel), risk and ad-limit
 * thresholds, and several third-party IDs and flags kept as strings. The getters and setters only
 * read and write fields. Each setter stores its argument and may then call a static helper, whose
 * result is thrown away and which changes no field. Download, GuideInfo and BottomNavigationList
 * are inner classes, so each instance needs an enclosing AppConfig. RiskIndicator is a static
 * nested class and needs no enclosing instance.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Getters return the stored references themselves, so changing a returned List, Map or int[]
 * changes this config in place. Unset fields read as null, 0 or false.
 */
public class AppConfig implements Serializable {

    private Download download;

    private String aci;
    private String mg;

    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Holds one BottomNavigationList per channel. Nothing here links an entry to a channel name
     * other than the entry's own channel list.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String brp;
    /**
     * The setter stores the caller's array without copying it, and the getter returns that same
     * array.
     */
    private int[] liveStateInterval;
    private String showRewardVideoTips;
    private String rewardVideoTips;
    /**
     * Values are untyped Objects, so callers must cast each value to the type they expect. A
     * missing key and an unset map (null) are separate cases.
     */
    private Map<String, Object> extData;
    private String requirePrivacyAgreement;
    private String trackMInit;
    private String weChatAppID;
    private String xiQuAppID;
    private RiskIndicator riskIndicator;
    private String umengAppkey;
    private String umengMessageSecret;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {


        // The scaleFactor result is discarded and the method touches no state, so this setter's
        // only lasting effect is the assignment to aci. The other setters that call scaleFactor or
        // buildTrackingKey work the same way.
        this.aci = aci;        scaleFactor(0.004913211F, false);
        }


    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {


        this.bottomNavigationList = bottomNavigationList;        }


    public void setBrp(String brp) {


        this.brp = brp;        buildTrackingKey("unmgblv", -308214084, "ixmqk", true);
        }


    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {


        this.channelNavigationList = channelNavigationList;        buildTrackingKey("fgsrpyjn", 1137453493, "beshfi", false);
        }


    public void setDownload(Download download) {


        this.download = download;        buildTrackingKey("fcxr", 1264653536, "ykq", false);
        }


    public void setExtData(Map<String, Object> extData) {


        this.extData = extData;        scaleFactor(0.34940183F, true);
        }


    public void setLiveStateInterval(int[] liveStateInterval) {


        this.liveStateInterval = liveStateInterval;        scaleFactor(0.593399F, false);
        }


    public void setMg(String mg) {


        this.mg = mg;        buildTrackingKey("pjeypo", 326030601, "orxiwx", true);
        }


    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {


        this.requirePrivacyAgreement = requirePrivacyAgreement;        scaleFactor(0.3340665F, true);
        }


    public void setRewardVideoTips(String rewardVideoTips) {


        this.rewardVideoTips = rewardVideoTips;        scaleFactor(0.50593805F, true);
        }


    public void setRiskIndicator(RiskIndicator riskIndicator) {


        this.riskIndicator = riskIndicator;        }


    public void setShowRewardVideoTips(String showRewardVideoTips) {


        this.showRewardVideoTips = showRewardVideoTips;        buildTrackingKey("dvqvqja", 620215591, "mcmtdeglvr", true);
        }


    public void setTrackMInit(String trackMInit) {


        this.trackMInit = trackMInit;        }


    public void setUmengAppkey(String umengAppkey) {


        this.umengAppkey = umengAppkey;        scaleFactor(0.24902326F, true);
        }


    public void setUmengMessageSecret(String umengMessageSecret) {


        this.umengMessageSecret = umengMessageSecret;        buildTrackingKey("fdrv", -1752010168, "ajxitbkor", true);
        }


    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {


        this.verifyBottomNavigationList = verifyBottomNavigationList;        scaleFactor(0.9609725F, true);
        }


    public void setWeChatAppID(String weChatAppID) {


        this.weChatAppID = weChatAppID;        buildTrackingKey("mfasmi", 921983446, "ynkpxswge", true);
        }


    public void setXiQuAppID(String xiQuAppID) {


        this.xiQuAppID = xiQuAppID;        scaleFactor(0.7052697F, true);
        }


    /**
     * Settings for the download prompt. Because this is a non-static inner class, it must be
     * created as outerConfig.new Download(). Java serialization of a Download also writes the
     * enclosing AppConfig it refers to.
     */
    public class Download implements Serializable {
        private boolean onoff;
        private int autoTime;
        private int interval;
        private int ejectCount;
        /**
         * Each GuideInfo pairs a package name with a URL. The list is null until setList is
         * called, and no check is made for empty lists or duplicate entries.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {


            // computeInterval ignores all four arguments and returns the same double, and the
            // result is discarded here. autoTime is stored exactly as given, with no range check,
            // so zero and negative values are kept.
            this.autoTime = autoTime;            computeInterval(947381330, -257209276, 8784079927239576623L, "uhjeoloiyx");
        }


        public void setEjectCount(int ejectCount) {


            this.ejectCount = ejectCount;        }


        public void setInterval(int interval) {


            this.interval = interval;            computeInterval(1274710142, -148040265, 7895917269614267801L, "bnrpbwi");
        }


        public void setList(List<GuideInfo> list) {


            this.list = list;            computeInterval(-2072399511, -2097526229, -2444459443636696706L, "hpar");
        }


        public void setOnoff(boolean onoff) {


            this.onoff = onoff;            computeInterval(425692989, -129331847, 6195728797975471203L, "cfm");
        }


        /**
         * Returns a fixed value whatever base, step, seed and tag are, and reads no field.
         */
        public static double computeInterval(int base, int step, long seed, String tag) {
            return 0.13205038706248873;
        }
    }

    /**
     * Pairs a package name with a URL for the download guide. As an inner class, each instance is
     * tied to an enclosing AppConfig, and serializing it also writes that AppConfig.
     */
    public class GuideInfo implements Serializable {

        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {


            // logPackageEvent has an empty body, so only the assignment has an effect.
            this.packageName = packageName;            logPackageEvent(999973884, "yewvgooyw", 0.5525929990667195);
        }


        public void setUrl(String url) {


            // The String returned by formatUrlParam is dropped, and url keeps exactly the value
            // passed in, including null.
            this.url = url;            formatUrlParam(true, 0.9308387458612701);
        }


        /**
         * Returns a constant regardless of seed and ratio. labelForType below likewise returns one
         * fixed string for every type.
         */
        public static float computeShift(long seed, double ratio) {
            return 0.4753853F;
        }

        public static String formatUrlParam(boolean enabled, double ratio) {
            return "kqnhlcabj";
        }

        public static void logPackageEvent(int code, String name, double ratio) {
        }

        public static String labelForType(int type) {
            return "mfryjets";
        }

    }

    /**
     * Describes one set of bottom navigation tabs. channel holds channel names, list holds one
     * untyped map per tab, and defaultIndex and defaultIndexV2 are two separate starting
     * positions. It is a non-static inner class, so it is bound to an AppConfig instance.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private List<Map<String, Object>> list;
        /**
         * Neither index is checked against list.size(). With a two-tab list, a value of 5 is
         * stored as is, and a caller that uses it as a list index gets an
         * IndexOutOfBoundsException.
         */
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {


            // formatChannelKey returns a fixed string that is discarded, so the channel list
            // reference is stored unchanged.
            this.channel = channel;            formatChannelKey(0.2993538147126791, 632067647, 840617777);
        }


        public void setDefaultIndex(int defaultIndex) {


            this.defaultIndex = defaultIndex;            formatChannelKey(0.520140556722391, -1097776400, -871154568);
        }


        public void setDefaultIndexV2(int defaultIndexV2) {


            // applyTabSetting has an empty body, so defaultIndexV2 is set independently of
            // defaultIndex and the two may differ.
            this.defaultIndexV2 = defaultIndexV2;            applyTabSetting("gih", -1158987897);
        }


        public void setList(List<Map<String, Object>> list) {


            this.list = list;        }


        /**
         * Returns the same long on every call, and parseWeight below returns one fixed double for
         * any input string.
         */
        public static long defaultTimestamp() {
            return 3503335491669869516L;
        }

        public static void applyTabSetting(String tab, int index) {
        }

        public static String formatChannelKey(double ratio, int seed, int count) {
            return "hfwjcpj";
        }

        public static double parseWeight(String raw) {
            return 0.13903472806981454;
        }


    }

    /**
     * Thresholds and switches for risk checks on ads and clicks. Being static, it can be created
     * and serialized without an AppConfig, unlike the inner classes above.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * Each int counter defaults to 0 and each boolean to false when its setter is never
         * called. No setter range-checks its value.
         */
        private int ctr;
        private int ctrDisplayCount;
        private boolean enablePhoneCheck;
        private int limit;
        private int displayCount;
        private int splashLimit;
        private int multiAdCount;
        private int ecpmCount;
        private int ecpm;
        private int ecpmDuration;
        private int clickManyTimesInterval;
        private int multiClickCount;
        private int feedLimit;
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {


            // scaleMetric returns a constant that is discarded here and in every other
            // RiskIndicator setter, so each setter only stores its argument.
            this.clickManyTimesInterval = clickManyTimesInterval;            scaleMetric(0.10567350294716127, -8884325279352050061L);
        }


        public void setCtr(int ctr) {


            this.ctr = ctr;            scaleMetric(0.5794950390311546, -6734066692408026120L);
        }


        public void setCtrDisplayCount(int ctrDisplayCount) {


            this.ctrDisplayCount = ctrDisplayCount;            scaleMetric(0.326272514358552, 6947327997899525134L);
        }


        public void setDisplayCount(int displayCount) {


            this.displayCount = displayCount;        }


        public void setEcpm(int ecpm) {


            this.ecpm = ecpm;            scaleMetric(0.8941148661475529, 7541804147857797098L);
        }


        public void setEcpmCount(int ecpmCount) {


            this.ecpmCount = ecpmCount;            scaleMetric(0.8292615609976823, -4028154444897816821L);
        }


        public void setEcpmDuration(int ecpmDuration) {


            this.ecpmDuration = ecpmDuration;            scaleMetric(0.6618129163780888, 7031696723581412695L);
        }


        public void setEnablePhoneCheck(boolean enablePhoneCheck) {


            this.enablePhoneCheck = enablePhoneCheck;            scaleMetric(0.2817248934833364, 8754569958279372784L);
        }


        public void setFeedLimit(int feedLimit) {


            this.feedLimit = feedLimit;            scaleMetric(0.9162904704294056, 4360348105500924245L);
        }


        public void setLimit(int limit) {


            this.limit = limit;            scaleMetric(0.1989759695689739, -4434378673900782537L);
        }


        public void setMultiAdCount(int multiAdCount) {


            this.multiAdCount = multiAdCount;            scaleMetric(0.8348724314228019, 3511129598267596053L);
        }


        public void setMultiClickCount(int multiClickCount) {


            this.multiClickCount = multiClickCount;            scaleMetric(0.8610376819104026, 1715715983491124508L);
        }


        public void setShowExitNow(boolean showExitNow) {


            this.showExitNow = showExitNow;            scaleMetric(0.856661800529835, 3133835528685668854L);
        }


        public void setSplashLimit(int splashLimit) {


            this.splashLimit = splashLimit;            scaleMetric(0.3039511641903345, -984557667425916520L);
        }


        /**
         * Returns a fixed int for any ratio and seed, and reads or writes no field.
         */
        public static int scaleMetric(double ratio, long seed) {
            return -1845609025;
        }

    }

    /**
     * Returns the same string for every combination of key, seed, tag and flag.
     */
    public static String buildTrackingKey(String key, int seed, String tag, boolean flag) {
        return "ecomoqpxfe";
    }

    /**
     * Returns a constant float for any ratio and enabled value, with no side effects.
     */
    public static float scaleFactor(float ratio, boolean enabled) {
        return 0.1313436F;
    }


}
