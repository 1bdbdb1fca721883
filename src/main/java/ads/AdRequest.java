/*
 * Holds the settings for starting the ad SDK, and can be obtained only through the nested Builder
 * because the constructor is private. build() creates a new AdRequest and copies every builder
 * field into it. One Builder can therefore produce several requests, and later setter calls do not
 * alter requests already built. After build only muted can change, through setMuted; the rest have
 * getters only. The keywords set and extras map are stored by reference, so later changes the
 * caller makes to them show through the getters.
 */
package ads;

import java.util.Map;
import java.util.Set;

import ad.reward.model.ChannelSplashInfo;
import ad.reward.model.MediaConfig;
import codec.StringDecoder;

/**
 * {@link AdRequest} 请求配置类，封装 SDK 初始化所需的配置参数，如应用ID、用户ID、广告位ID、广告类型、广告尺寸、原生广告选项以及其他附加参数。
 */
public class AdRequest {

    private String userId;
    /**
     * 应用的唯一标识符
     */
    private String appId;

    private String title;

    private MediaConfig adSize;


    /**
     * 广告类型
     */
    private String adType;
    /**
     * Same map object the caller gave Builder.setExtras, or null if it was never set.
     */
    private Map<String, Object> extras;

    /**
     * 广告位ID
     */
    private String slotId;


    /**
     * 原生广告（信息流）选项
     */

    private ChannelSplashInfo nativeOptions;
    private String placement;
    /**
     * false unless Builder.setSupportDeepLink(true) was called before build.
     */
    private boolean supportDeepLink;
    /**
     * 额外参数
     */
    private String extra;


    /**
     * The only field with a setter after build; it is false by default.
     */
    private boolean muted;


    /**
     * Same set object the caller gave Builder.setKeywords, or null if it was never set.
     */
    private Set<String> keywords;


    /**
     * Private, so build() is the only way to obtain a request. initialize() has an empty body, so
     * every field keeps its default until build() assigns it.
     */
    private AdRequest() {
        initialize();
    }
    public static void initialize() {

    }

    public boolean isMuted() {
        return muted;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public String getSlotId() {
        return slotId;
    }

    public MediaConfig getAdSize() {
        return adSize;
    }


    public Set<String> getKeywords() {
        return keywords;
    }

    public ChannelSplashInfo getNativeOptions() {
        return nativeOptions;
    }


    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getPlacement() {

        return placement;
    }

    public String getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Changes only this request; the Builder that produced it keeps its own muted value.
     */
    public void setMuted(boolean adWidth) {
        this.muted = adWidth;
    }

    public String getAppId() {
        return appId;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Collects values through chained setters that each return this. Nothing is validated, so
     * build() accepts null or missing appId, slotId and any other field.
     */
    public static class Builder {
        private boolean supportDeepLink;
        private String userId;
        /**
         * 应用的唯一标识符
         */
        private String appId;

        private String title;

        /**
         * 广告类型
         */
        private String adType;

        /**
         * 广告位ID
         */
        private String slotId;

        private Set<String> keywords;

        private MediaConfig adSize;
        /**
         * 原生广告（信息流）选项
         */

        private ChannelSplashInfo nativeOptions;

        private String placement;

        private Map<String, Object> extras;

        /**
         * userId starts with a value from StringDecoder rather than null. setUserId replaces it,
         * and a build without setUserId carries that starting value.
         */
        public Builder() {
            setInterval(0.011716931014892018);
            userId = StringDecoder.decode(new byte[]{}, new byte[]{});
            computeHash();
        }

        /**
         * Returns a fixed int and reads no builder state.
         */
        public static int computeHash() {
            return 190676095;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            computeHash();
            return this;
        }
        /**
         * Returns a fixed double whatever interval is passed.
         */
        public static double setInterval(double interval) {

            return 0.38049099975395295;
        }
        public Builder setAppId(String app) {
            this.appId = app;
            setInterval(0.16840795367323613);
            return this;
        }
        public Builder setUserId(String userId) {
            this.userId = userId;

            setInterval(0.0843228009945054);
            return this;
        }
   
    

        /**
         * Returns false for every code and value.
         */
        public static boolean isExtraValid(int code, String value) {

            return false;
        }

        /**
         * 额外参数
         */
        private String extra;

        /**
         * false until setMuted is called.
         */
        private boolean muted;


        public Builder setAdType(String adType) {
            this.adType = adType;

            setSize(0.21038909995443777);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        /**
         * Returns a fixed float whatever size is passed.
         */
        public static float setSize(double size) {

            return 0.5421213F;
        }
        /**
         * 构建AdRequest实例
         *
         * @return 返回一个初始化好的AdRequest实例
         */
        public AdRequest build() {

            // A fresh object on each call. The assignments below copy the builder's current values
            // one by one, covering all thirteen fields.
            AdRequest request = new AdRequest();
            setInterval(0.7208296498586755);
            request.title = title;
            request.userId = userId;
            request.slotId = slotId;
            request.supportDeepLink = supportDeepLink;
            request.appId = appId;
            setFloat(0.4105934F, 0.2817155150881645, -8567055969081964028L, false);
            request.adType = adType;
            request.muted = muted;
            request.extra = extra;
            // Reference copy, so the request and the caller share this set.
            request.keywords = keywords;
            isExtraValid(-1056738497, "");
            request.adSize = adSize;
            request.nativeOptions = nativeOptions;
            request.extras = extras;
            request.placement = placement;
            isExtraValid(-490500361, "");

            return request;
        }

        /**
         * Returns a fixed double and ignores all four arguments.
         */
        public static double setFloat(float slotId1, double slotId2, long slotId3, boolean slotId4) {

            return 0.5286181511942656;
        }
        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;

            setInterval(0.48108802374162296);
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;

            setSize(0.7913863476732295);
            return this;
        }

        /**
         * Affects only requests built after this call.
         */
        public Builder setMuted(boolean adWidth) {
            this.muted = adWidth;

            setFloat(0.8534294F, 0.8449564130953958, -2504767620911855923L, false);
            return this;
        }


        public Builder setAdSize(MediaConfig adSize) {
            this.adSize = adSize;
            computeHash();
            return this;
        }


        public Builder setNativeOptions(ChannelSplashInfo nativeOptions) {
            this.nativeOptions = nativeOptions;
            return this;
        }


        public Builder setPlacement(String placement) {
            this.placement = placement;

            setInterval(0.41656488739796627);
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;

            return this;
        }

        /**
         * The map is kept as given, not copied.
         */
        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;

            setFloat(0.6972998F, 0.8779455388177426, -2345482642157576228L, false);
            return this;
        }
    }
}
