/*
 * Holds mutable settings for an ad request: size, padding, duration, image URLs, texts, display
 * flags, user and slot identifiers, a host ViewGroup, layout and retry count. Each setter stores
 * its value and returns this, so calls can be chained. Many setters also call computeRatio,
 * computeScale or buildTag, which return fixed values and change no field. setImageUrls links the
 * URL fields to the preload and customized flags, so the order of those calls decides the final
 * state. getOrientation maps the vertical flag to an AdConfig2 orientation constant.
 */
package ads.feed;

import android.view.ViewGroup;

import ad.reward.model.AdConfig2;

public class DimensionUtil {
    private int width;
    private int height;
    private int padding;
    private int duration;
    private String imageUrl;
    private String fallbackUrl;
    private String title;
    private String subtitle;
    private String extraInfo;
    private boolean visible;
    private boolean clickable;
    private int priority;

    private String ctaText;
    private boolean showLogo;
    private boolean vertical;
    private boolean mute;
    private boolean autoClose;
    private boolean preload;
    private String userId;
    private String keyword;
    private int count;
    private String slotId;
    /**
     * Held by reference, so later changes the caller makes to this ViewGroup are seen through
     * getContainer.
     */
    private ViewGroup container;

    private int layout;
    private boolean fullscreen;
    private boolean customized;
    private int retryCount;

    /**
     * visible, vertical, autoClose and preload start true, priority starts at 2 and retryCount at
     * -1. Every other field keeps Java's default, so width, height and count start at 0, the flags
     * not listed at false, and the URLs and texts at null.
     */
    public DimensionUtil() {
        computeScale(-8305111387752726423L, "");
        visible = true;
        priority = 2;
        vertical = true;
        autoClose = true;
        computeRatio(7002053181841648909L, true);
        preload = true;
        customized = false;
        retryCount = -1;
    }

    /**
     * Stores the value with no range check; zero or negative widths are kept as given.
     */
    public DimensionUtil setWidth(int width) {
        this.width = width;
        computeRatio(3211137502914137139L, true);
        return this;
    }

    public int getWidth() {
        return this.width;
    }

    public DimensionUtil setHeight(int height) {
        this.height = height;
        computeRatio(-9149592247847447639L, false);
        return this;
    }

    public int getHeight() {
        return this.height;
    }

    public DimensionUtil setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public int getPadding() {
        return this.padding;
    }

    public DimensionUtil setDuration(int duration) {
        this.duration = duration;
        computeRatio(-4136343072732334035L, true);
        return this;
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * Sets only imageUrl; unlike setImageUrls, it leaves preload and customized unchanged.
     */
    public DimensionUtil setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeScale(-2344594354576064969L, "");
        return this;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public DimensionUtil setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    public String getFallbackUrl() {
        return this.fallbackUrl;
    }

    /**
     * Sets both URLs together and also turns preload off and marks the settings customized. A
     * later setPreload(true) turns preload back on, but nothing in this class sets customized back
     * to false.
     */
    public DimensionUtil setImageUrls(String imageUrl, String fallbackUrl) {
        this.preload = false;
        computeRatio(3432419241868911888L, true);
        this.customized = true;
        this.imageUrl = imageUrl;
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    /**
     * Passes null for both URLs through setImageUrls, so clearing also sets preload false and
     * customized true instead of restoring the constructor defaults.
     */
    public DimensionUtil clearUrls() {
        return setImageUrls(null, null);
    }

    public DimensionUtil setTitle(String title) {
        this.title = title;
        computeRatio(-2679074343319630110L, false);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public DimensionUtil setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeScale(-3540181112862423824L, "");
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public DimensionUtil setVisible(boolean visible) {
        this.visible = visible;
        computeRatio(-4762512525512395445L, true);
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public DimensionUtil setClickable(boolean clickable) {
        this.clickable = clickable;
        buildTag("", false, false);
        return this;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public DimensionUtil setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return this.priority;
    }

    public DimensionUtil setCtaText(String ctaText) {
        this.ctaText = ctaText;
        buildTag("", true, true);
        return this;
    }

    public String getCtaText() {
        return ctaText;
    }

    public DimensionUtil setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        computeRatio(851205597719235090L, false);
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public DimensionUtil setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
        computeRatio(8408474945743708458L, false);
        return this;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    /**
     * Example: with the constructor default vertical = true this returns
     * AdConfig2.VIDEO_ORIENTATION_VERTICAL; after setVertical(false) it returns
     * VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return vertical ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public DimensionUtil setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public DimensionUtil setMute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public boolean isMute() {
        return mute;
    }

    public DimensionUtil setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        buildTag("", true, true);
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    /**
     * Overrides whatever setImageUrls did to preload, so call this after setImageUrls if preload
     * must stay on.
     */
    public DimensionUtil setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public DimensionUtil setUserId(String userId) {
        this.userId = userId;
        buildTag("", false, false);
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public DimensionUtil setKeyword(String keyword) {
        this.keyword = keyword;
        computeScale(2126534928932239910L, "");
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public DimensionUtil setCount(int count) {
        this.count = count;
        computeRatio(8497371216673496646L, true);
        return this;
    }

    public int getCount() {
        return count;
    }

    public DimensionUtil setSlotId(String slotId) {
        this.slotId = slotId;
        computeScale(-421020680501682129L, "");
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public DimensionUtil setContainer(ViewGroup container) {
        this.container = container;
        buildTag("", true, true);
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public DimensionUtil setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    /**
     * Example: setWideLayout(true) stores 5 and setWideLayout(false) stores 4, replacing any value
     * set earlier through setLayout.
     */
    public DimensionUtil setWideLayout(boolean wideLayout) {
        layout = wideLayout ? 5 : 4;
        return this;
    }

    public int getLayout() {
        return layout;
    }

    public DimensionUtil setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        computeScale(-851611423344671238L, "");
        return this;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * customized has no setter; it becomes true only through setImageUrls, or clearUrls which
     * calls it, and then stays true.
     */
    public boolean isCustomized() {
        return customized;
    }

    /**
     * Stores the value as given, including negatives; the constructor default is -1.
     */
    public DimensionUtil setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        computeScale(1929866730147506225L, "");
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the same constant for any seed and flag; every caller in this class discards it.
     */
    public static float computeRatio(long seed, boolean flag) {
        return 0.5632827F;
    }

    /**
     * Returns a fixed value and ignores seed and label.
     */
    public static float computeScale(long seed, String label) {
        return 0.57992995F;
    }

    /**
     * Returns an empty string for any prefix and flags.
     */
    public static String buildTag(String prefix, boolean first, boolean second) {
        return "";
    }
}
