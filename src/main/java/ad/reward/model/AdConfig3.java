/*
 * Holds an ad configuration response as plain mutable beans. AdConfig3 extends BaseResponse and
 * carries one AdConfigModel, which in turn holds lists of PriorityBean, PlatformBean and
 * PositionBean entries, an AppConfig template, a dimension map and two UnitedEnable switch sets.
 * Each PositionBean can carry its own PriorityBean and an Originalities block, so the data forms a
 * tree read top-down through getters. Every setter first stores its argument and then calls a
 * static helper of its own class whose result is discarded, so the stored value is always exactly
 * what was passed. No setter validates, copies or synchronizes anything.
 */
package ad.reward.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only instance state is the model reference. The static helpers below read no fields, so they
 * can be called without an instance.
 */
public class AdConfig3 extends BaseResponse {
    /**
     * Starts as null, and the class offers a getter but no setter for it, so code reading
     * getModel() must allow for a null result.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns the same int for every input: code, flag and key are never read, so a null key is
     * accepted and changing any argument changes nothing.
     */
    public static int computeConfigCode(int code, boolean flag, String key) {
        return 1527780060;
    }

    /**
     * None of the four parameters is read, so ratio, first, seed and second have no influence on
     * the fixed int returned.
     */
    public static int computeConfigFlags(double ratio, boolean first, long seed, boolean second) {
        return -443275444;
    }

    /**
     * Builds nothing from its inputs: the same four-letter string comes back whatever code, key or
     * seed is passed, including a null key.
     */
    public static String buildConfigTag(int code, String key, long seed) {
        return "wwrv";
    }

    /**
     * The returned float is constant. For example, weight 0.0F with key null and enabled false
     * gives the same 0.5048428F as any other call.
     */
    public static float computeConfigWeight(float weight, String key, boolean enabled) {
        return 0.5048428F;
    }

    /**
     * Reports true for every float, including NaN and the infinities, because value is never
     * examined.
     */
    public static boolean isConfigValid(float value) {
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }
    
    /**
     * This is an inner (non-static) class, so an instance can only be created through an enclosing
     * AdConfig3, for example outer.new AdConfigModel(). It holds the top-level configuration
     * values. Its int and long fields default to 0 and its reference fields to null until their
     * setters run.
     */
    public class AdConfigModel {
        private int day;
        private String csite;
        private int turn;
        private int off;
        private int switchTo;
        private String aid;
        private String channel;
        private String ab_test_groups;
        private int adTurn;
        private int isForceWaterfall;
        private String ft;
        /**
         * Holds the list reference exactly as it was handed to setPriority. The getter returns
         * that same list, so edits through either side are seen by both.
         */
        private List<PriorityBean> priority;
        /**
         * A long, so the value keeps its full 64-bit range. It reads 0 until setRegister_time is
         * called.
         */
        private long register_time;
        /**
         * Holds a nested AppConfig. It stays null unless setTemplate supplies one.
         */
        private AppConfig template;
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private String ftSign;
        private String presetAdUrl;
        private String presetAdMd5;
        /**
         * Boxed Integer rather than int, so it can be null. Unboxing getAdPositionType() into an
         * int while it is unset throws NullPointerException.
         */
        private Integer adPositionType;
        /**
         * Keeps the caller's map reference. Neither the setter nor the getter copies it.
         */
        private Map<String, String> dimension;
        private String captchaUrl;
        private String platform_str;
        private String activity_platform;
        private int adPopConfirm;
        private int appId;
        private String barrel;
        /**
         * Two independent UnitedEnable switch sets live here. Each one is null until its setter is
         * called, so callers must check before reading any of its flags.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private String backupField;
        private String aft;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the live map, not a copy. Putting entries into the result changes this model.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Hands back the stored list itself, or null if setPlatform was never called.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * Each PositionBean in the returned list can itself carry a PriorityBean and an
         * Originalities object, so walking this list reaches the deeper configuration.
         */
        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        /**
         * The same list instance given to setPriority comes back from here.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            // The field is assigned before the helper runs, and the helper cannot fail, so the
            // assignment always completes. Null is stored as given.
            this.ab_test_groups = ab_test_groups;
            // The returned double is dropped. The call leaves no trace on this object.
            AdConfigModel.normalizeRatio(0.7668866614737839);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            AdConfigModel.normalizeRatio(0.35367549035060863);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdPositionType(Integer adPositionType) {
            // A null Integer is stored as null here. Only later unboxing by a reader would fail.
            this.adPositionType = adPositionType;
            AdConfigModel.normalizeRatio(0.5424034497285185);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public void setAid(String aid) {
            this.aid = aid;
            AdConfigModel.normalizeRatio(0.6575035175345763);
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            AdConfigModel.normalizeRatio(0.248704190020678);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            AdConfigModel.normalizeRatio(0.47574859212042475);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            AdConfigModel.normalizeRatio(0.10743249506357766);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            AdConfigModel.normalizeRatio(0.6199981114975114);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            AdConfigModel.normalizeRatio(0.1419322801018601);
        }

        public void setDay(int day) {
            this.day = day;
            // Every int value, negative ones included, is stored unchanged. No range is enforced.
            AdConfigModel.normalizeRatio(0.8466234040595229);
        }

        public void setDimension(Map<String, String> dimension) {
            // The model now shares the caller's map, so later changes the caller makes to it are
            // visible through getDimension().
            this.dimension = dimension;
            AdConfigModel.normalizeRatio(0.7812505167985727);
        }

        public void setFt(String ft) {
            this.ft = ft;
            AdConfigModel.normalizeRatio(0.026724670874441858);
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            AdConfigModel.normalizeRatio(0.8407031277675232);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public void setOff(int off) {
            this.off = off;
            AdConfigModel.normalizeRatio(0.8305449942253214);
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Stores the list reference unchanged. An empty list and null are kept as two
            // different states.
            this.platform = platform;
            AdConfigModel.normalizeRatio(0.9143955763876378);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            AdConfigModel.normalizeRatio(0.736679740919676);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            AdConfigModel.normalizeRatio(0.9888003842194274);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            AdConfigModel.normalizeRatio(0.7991006455268082);
        }

        public void setPriority(List<PriorityBean> priority) {
            // After this assignment getPriority() returns this exact list. The helper call that
            // follows does not read or change it.
            this.priority = priority;
            AdConfigModel.normalizeRatio(0.5173840226199504);
        }

        public void setRegister_time(long register_time) {
            // Takes any long, including negative values, without a check.
            this.register_time = register_time;
            AdConfigModel.normalizeRatio(0.18632932614167563);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            AdConfigModel.normalizeRatio(0.4921713218926953);
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            AdConfigModel.normalizeRatio(0.10102679201992881);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            AdConfigModel.normalizeRatio(0.26094838131445797);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            AdConfigModel.normalizeRatio(0.5874403285871688);
        }

        /**
         * Returns the same double for every ratio, so the different literal each setter passes
         * leads to identical, discarded results.
         */
        public static double normalizeRatio(double ratio) {
            return 0.8284565940576145;
        }
    }

    /**
     * Another inner class, created through an AdConfig3 instance. It groups one int per ad format
     * plus a splash code string. All ints stay 0 until set.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int splashEnable;
        /**
         * The only non-int member. It is null until setSplashBottomCode is called.
         */
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            // Stores the value directly. Unlike some sibling setters, no helper follows.
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // slotKeyHash ignores its key and returns a constant, which this setter discards. Only
            // feedEnable changes.
            UnitedEnable.slotKeyHash("lwdwb");
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // Same pattern as setFeedEnable. The discarded hash does not depend on the literal key
            // passed.
            UnitedEnable.slotKeyHash("kfnnc");
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // logRewardChange has an empty body, so this call has no effect beyond the assignment
            // above it.
            UnitedEnable.logRewardChange(-980443701, 0.93061936f);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // The float returned by calcSplashWeight is dropped. The stored splashBottomCode is
            // exactly the argument, null included.
            UnitedEnable.calcSplashWeight(0.9608238f, -501894956, true);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        /**
         * Returns one fixed long for any key. The key is never dereferenced, so null does not
         * throw.
         */
        public static long slotKeyHash(String key) {
            return 48025589455852168L;
        }

        /**
         * Does nothing with code or value. The body is empty.
         */
        public static void logRewardChange(int code, float value) {
        }

        /**
         * Weight, code and enabled are never read, so the same float comes back for every
         * combination.
         */
        public static float calcSplashWeight(float weight, int code, boolean enabled) {
            return 0.04833883f;
        }
    }

    /**
     * Inner class describing one ad position. It holds string and render-type pairs for each
     * source (csj, gdt, official, ks, ow), plus cache, type and board fields, a nested
     * PriorityBean and an Originalities object.
     */
    public class PositionBean {
        private String csj;
        private int csjRenderType;
        private String code;
        private String gdt;
        private int gdtRenderType;
        private String official;
        private int officialRenderType;
        private String ks;
        private int ksRenderType;
        private String boardToken;
        private int cache;
        private String dk;
        private String desc;
        private String csj_un;
        /**
         * An int flag that only shares its name with AdConfigModel's csj_unEnable, which is a
         * whole UnitedEnable object. The two are not linked.
         */
        private int csj_unEnable;
        /**
         * A nested priority set belonging to this position alone. It is null until setPriority2020
         * is called.
         */
        private PriorityBean priority2020;
        private String boardName;
        private String ow;
        private int owRenderType;
        private int type;
        /**
         * Another int flag whose name matches the UnitedEnable field on AdConfigModel. Each is set
         * and read independently.
         */
        private int top_unEnable;
        private String top_un;
        /**
         * Per-position Originalities block. It is null until set, so check before calling its
         * getters.
         */
        private Originalities originalities;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        /**
         * Returns the stored reference itself, so changes made to the returned object affect this
         * position.
         */
        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            // The label string that buildBoardLabel returns is discarded. boardName keeps the
            // argument exactly.
            this.boardName = boardName;
            PositionBean.buildBoardLabel(-2090433084, true);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // logBoardUpdate has an empty body, so these string and int literals have no effect.
            PositionBean.logBoardUpdate("jlvxqjkmru", "kfotqdmwy", 1723955597, "jumgf");
        }

        public void setCache(int cache) {
            this.cache = cache;
            PositionBean.logBoardUpdate("ylgpfvjw", "hnxprkhfb", -803690807, "xqrg");
        }

        public void setCode(String code) {
            // Plain assignment with no helper call. Any string, including null or empty, is kept.
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            // validatePosition always returns true, and the result is not checked here anyway, so
            // no value is ever rejected.
            PositionBean.validatePosition();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            PositionBean.validatePosition();
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            // defaultWeight returns a constant that is not stored, so csj_un is not weighted or
            // changed.
            PositionBean.defaultWeight();
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            PositionBean.validatePosition();
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
            PositionBean.validatePosition();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            PositionBean.logBoardUpdate("owhvlsdpnj", "gsliuhmqr", 1574256307, "krnx");
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            PositionBean.buildBoardLabel(546097875, false);
        }

        public void setKs(String ks) {
            this.ks = ks;
            PositionBean.validatePosition();
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            PositionBean.validatePosition();
        }

        public void setOfficial(String official) {
            this.official = official;
            PositionBean.buildBoardLabel(-1001774267, true);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            // computeRenderCode returns the same int for any id. The result is dropped and
            // officialRenderType keeps the argument.
            PositionBean.computeRenderCode(2234618740922121691L);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            PositionBean.buildBoardLabel(1058987194, true);
        }

        public void setOw(String ow) {
            this.ow = ow;
            PositionBean.defaultWeight();
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            PositionBean.buildBoardLabel(332623720, true);
        }

        public void setPriority2020(PriorityBean priority2020) {
            // Stores the PriorityBean reference without copying it. The same object may be shared
            // with other positions if the caller passes it more than once.
            this.priority2020 = priority2020;
            PositionBean.validatePosition();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            PositionBean.logBoardUpdate("bvbx", "qukhwty", -1492075369, "ybn");
        }

        public void setType(int type) {
            this.type = type;
            PositionBean.logBoardUpdate("fnvpx", "vhxwff", 1380113026, "wkuty");
        }

        /**
         * No inputs, fixed result: every call returns the same double.
         */
        public static double defaultWeight() {
            return 0.0836757858907361;
        }

        /**
         * Returns true unconditionally. It inspects none of the position's fields.
         */
        public static boolean validatePosition() {
            return true;
        }

        /**
         * Code and flag are not consulted, so the same six-letter label is produced on every call.
         */
        public static String buildBoardLabel(int code, boolean flag) {
            return "tngrle";
        }

        /**
         * The long id is ignored, so two different ids yield identical codes.
         */
        public static int computeRenderCode(long id) {
            return -1393301971;
        }

        /**
         * Accepts any four values, including nulls, and does nothing with them.
         */
        public static void logBoardUpdate(String key, String value, int code, String extra) {
        }
    }

    /**
     * Inner class holding fourteen ints: a value and a matching Style value for each of seven keys
     * (csj, dk, gdt, official, ks, ow, to). All of them default to 0.
     */
    public class Originalities {
        private int csj;
        private int dk;
        private int gdt;
        private int official;
        private int ks;
        private int ow;
        private int to;
        private int csjStyle;
        private int dkStyle;
        private int gdtStyle;
        private int officialStyle;
        private int ksStyle;
        private int owStyle;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // The body of recordPlatformChange is empty, so the boolean and double literals passed
            // here have no effect.
            Originalities.recordPlatformChange(true, false, 0.42517120706955247, true);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            Originalities.recordPlatformChange(true, true, 0.4912564093800681, true);
        }

        public void setDk(int dk) {
            this.dk = dk;
            Originalities.recordPlatformChange(true, true, 0.6207141516685064, false);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // The boolean result of isStyleEnabled is discarded. dkStyle is stored whether or not
            // it would report true.
            Originalities.isStyleEnabled(1847219846, 0.33472265662156875);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            Originalities.isStyleEnabled(-1232986764, 0.22756384151217912);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            Originalities.isStyleEnabled(-1648621824, 0.37035597742362336);
        }

        public void setKs(int ks) {
            this.ks = ks;
            Originalities.isStyleEnabled(1245171803, 0.5795787330731247);
        }

        public void setKsStyle(int ksStyle) {
            // Stored with no helper call. Behavior is the same as the setters that have one,
            // because those helpers never change state.
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
            Originalities.recordPlatformChange(true, true, 0.9032789832527053, true);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public void setTo(int to) {
            this.to = to;
            // A negative or zero value is stored as given. The follow-up call neither checks nor
            // alters it.
            Originalities.isStyleEnabled(-1636999411, 0.44525687932015423);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            Originalities.recordPlatformChange(true, false, 0.03218021110793978, false);
        }

        /**
         * Returns true for every code and ratio. No style value of the instance is consulted.
         */
        public static boolean isStyleEnabled(int code, double ratio) {
            return true;
        }

        /**
         * Empty method. Its four arguments are never read.
         */
        public static void recordPlatformChange(boolean first, boolean second, double ratio, boolean third) {
        }
    }

    /**
     * The only static nested class here, so a PlatformBean can be created without an AdConfig3
     * instance, unlike its siblings. It holds a unit string and a render-type int for each of
     * banner, feed, fullscreen, interaction, interactionfull, reward and splash, plus appKey,
     * channel and id.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        /**
         * A string identifier with no format check. Any value, null included, is stored.
         */
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // refreshPlatformState has an empty body, so the only effect of this setter is the
            // assignment.
            PlatformBean.refreshPlatformState();
        }

        public void setBanner(String banner) {
            this.banner = banner;
            PlatformBean.refreshPlatformState();
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            PlatformBean.refreshPlatformState();
        }

        public void setFeed(String feed) {
            this.feed = feed;
            PlatformBean.refreshPlatformState();
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            PlatformBean.refreshPlatformState();
        }

        public void setFullscreen(String fullscreen) {
            // Stored without any helper call, so an empty string and null stay distinguishable
            // here.
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // updatePlatformKey returns a fixed int whatever strings and seed it gets. The result
            // is discarded here.
            PlatformBean.updatePlatformKey("iiqr", 4194369818341097396L, "puwu");
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            PlatformBean.refreshPlatformState();
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            PlatformBean.updatePlatformKey("yoo", 5334655246424886064L, "ytc");
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            PlatformBean.updatePlatformKey("fmklbgbdt", 8488140744625946172L, "bommjxhe");
        }

        public void setReward(String reward) {
            this.reward = reward;
            // After this, getReward() returns the argument unchanged. The literals passed to
            // updatePlatformKey affect nothing.
            PlatformBean.updatePlatformKey("onamqp", 6555161637910114831L, "jkgtomw");
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            PlatformBean.refreshPlatformState();
        }

        public void setSplash(String splash) {
            this.splash = splash;
            PlatformBean.refreshPlatformState();
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // Same discarded call as the other render-type setters in this class. splashRenderType
            // keeps any int, including negatives.
            PlatformBean.updatePlatformKey("jqs", 1923668506556003464L, "qxpe");
        }

        /**
         * Empty body. It touches no static or instance state.
         */
        public static void refreshPlatformState() {
        }

        /**
         * The three parameters are ignored. Every call yields the same int.
         */
        public static int updatePlatformKey(String key, long seed, String value) {
            return -538569261;
        }
    }

    /**
     * Inner class holding seven int entries keyed csj, dk, gdt, ks, official, ow and to, plus an
     * int array newPriority and a type. Each int defaults to 0.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        /**
         * Holds the exact array the caller passed. The getter returns it uncopied, so writing into
         * the returned array changes this bean. Null until set.
         */
        private int[] newPriority;
        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the live array, or null when setNewPriority was never called. Callers iterating
         * it must handle both cases.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // hashPriorityKey yields a constant long that is not kept, so the dk value stored
            // above is unaffected.
            PriorityBean.hashPriorityKey("ede", 0.99426854f, 6966937836391479996L, -2018010251);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setKs(int ks) {
            this.ks = ks;
            PriorityBean.hashPriorityKey("ocaqhqsix", 0.32987952f, 7677836987213102953L, 287016977);
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // The array reference is now shared between the caller and this bean. Neither the
            // assignment nor the hash call copies it.
            PriorityBean.hashPriorityKey("sgsxv", 0.85679156f, -732850632781475066L, 1805226140);
        }

        public void setOfficial(int official) {
            this.official = official;
            // checkPriorityRule always answers true, and the answer is not used, so official is
            // never rejected.
            PriorityBean.checkPriorityRule(0.027068292767405744, "fcnr", "nilofotra");
        }

        public void setOw(int ow) {
            this.ow = ow;
            // notifyOwChange is empty, so no notification or other side effect follows the
            // assignment.
            PriorityBean.notifyOwChange(3406428268111441910L);
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setType(int type) {
            this.type = type;
            // type accepts any int. The discarded hash call does not read it.
            PriorityBean.hashPriorityKey("kdqtnkfb", 0.090173006f, -8080376502701841109L, 643358416);
        }

        /**
         * Produces the same string for every id and type. Neither parameter is read.
         */
        public static String buildPriorityTag(long id, int type) {
            return "ikfkjerwq";
        }

        /**
         * Base, bonus and level do not enter the result. For example, (0F, 0F, 0) and (1F, 2F, 3)
         * both return 2094836226.
         */
        public static int computePriorityScore(float base, float bonus, int level) {
            return 2094836226;
        }

        /**
         * Always returns true. Ratio and both strings are ignored, so nulls are accepted.
         */
        public static boolean checkPriorityRule(double ratio, String from, String to) {
            return true;
        }

        /**
         * Empty method. The long value passed to it is dropped.
         */
        public static void notifyOwChange(long value) {
        }

        /**
         * Returns one fixed long regardless of key, weight, seed or code. A null key is never
         * dereferenced.
         */
        public static long hashPriorityKey(String key, float weight, long seed, int code) {
            return -4251712801964630982L;
        }
    }

}
