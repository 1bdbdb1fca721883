/*
 * Gathers ad, app and device fields through chained setters, each returning this, and toString
 * turns them into a JSONObject. When adType is 0 or 1, toString writes the creative fields, an
 * optional call-to-action object and, for type 1 with hasExtra set, an extra object. Any other
 * type writes only the non-empty slot, package and app-name fields. An extras object is added when
 * reportUrl is non-empty or count is positive. A status object is always added, under one of two
 * keys chosen by portrait. The static helpers called throughout return fixed values that are
 * discarded, so the order of calls doesn't change the output.
 */
package ads.feed;

import android.text.TextUtils;
import android.util.Log;

import codec.StringDecoder;

import org.json.JSONObject;

/**
 * Builder whose {@link #toString()} serializes the collected values as a
 * JSON object.
 */
public class JsonPayloadBuilder {
    private String adTitle;
    private String downloadUrl;
    private String iconUrl;
    /**
     * Values 0 and 1 select the creative branch of toString. Every other value selects the app
     * branch and also adds sortIndex to the extras object.
     */
    private int adType;
    /**
     * Starts at 3 from the constructor unless setOrientation replaces it, and is always written
     * into the status object.
     */
    private int orientation;
    private String dspName;

    private boolean muted;
    private boolean autoPlay;
    private boolean clickable;
    /**
     * Written only when adType is neither 0 nor 1 and the extras object is built.
     */
    private int sortIndex;
    private String materialId;

    private String slotId;

    private String landingUrl;
    private String cover;

    private String channel;
    private String brand;
    private String model;
    private String osVersion;
    private String sdkVersion;
    private int duration;
    /**
     * A positive value makes toString build the extras object, where it is written plus one: count
     * 2 writes 3, and count 0 with a report URL writes 1.
     */
    private int count;
    private String reportUrl;
    private String description;

    private String deviceId;
    private String sessionId;
    /**
     * Holds a decoded default until setUserAgent replaces it, and is written into extras whenever
     * that object is built.
     */
    private String userAgent = StringDecoder.decode(new byte[]{},
            new byte[]{-111, -7});
    /**
     * Defaults to 3. The extra object gets a flag and the raw value from it: 3 gives flag 1 and
     * value 3, while 0 or a negative number gives flag 0.
     */
    private int retryCount;
    /**
     * Chooses which of two keys holds the status object.
     */
    private boolean portrait;
    /**
     * Only matters when adType is 1.
     */
    private boolean hasExtra;
    private String sourceTag;
    private String appPackage;
    private String ctaLabel;

    private String imageUrl;
    private String appName;

    /**
     * Sets the defaults of 3 for orientation and retryCount. The helper calls return values that
     * are discarded, so they leave the fields untouched.
     */
    public JsonPayloadBuilder() {
        isReady();
        orientation = 3;
        emptyLabel(1426931848, "", 0.38192463F, true);
        retryCount = 3;
    }

    // 将builder的参数和映射关系装载到 payload 中去，最终生成一个字符串
    @Override
    public String toString() {
        // Created before the try block so that the catch block can still return whatever was put
        // before a failure.
        JSONObject json = new JSONObject();
        try {
            // Only null is replaced by the decoded fallback. An empty sourceTag is written as it
            // is, unlike the TextUtils.isEmpty checks used elsewhere.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{-68, 85}),
                    sourceTag == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : sourceTag);
            defaultStamp(false, -219981701, 0.11479843F, false);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
            // Booleans in this payload are written as 1 or 0 rather than as JSON booleans.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), muted ? 1 : 0);

            if (adType == 0 || adType == 1) {
                // TextUtils.isEmpty treats both null and "" as empty, so the flag is 1 only for a
                // non-empty cover.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(cover) ? 0 : 1);
                defaultStamp(false, 1781057007, 0.2927643F, false);
                // Raw fields such as this one can be null, and org.json's put with a null value
                // removes the key instead of adding it.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), landingUrl);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cover);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(adTitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adTitle);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion);

                defaultCode(0.52616376F, 6012213164195828842L, false, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);

                emptyLabel(-97143507, "", 0.14203173F, true);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), materialId);
                // The call-to-action object is built when either field is non-empty. A null
                // partner is left out because a null put removes the key.
                if (!TextUtils.isEmpty(ctaLabel) || !TextUtils.isEmpty(iconUrl)) {
                    JSONObject ctaButton = new JSONObject();
                    emptyLabel(1746906383, "", 0.40318584F, false);
                    ctaButton.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ctaLabel);
                    ctaButton.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iconUrl);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ctaButton);
                }

                defaultCode(0.23130548F, -3496234085645382079L, false, "");
                // The extra object is added only for adType 1 with hasExtra set, so type 0 never
                // gets it.
                if (adType == 1 && hasExtra) {
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextUtils.isEmpty(dspName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dspName);
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount > 0 ? 1 : 0);
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
                    emptyString();
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextUtils.isEmpty(downloadUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : downloadUrl);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                }
            } else {
                isReady();
                // In the app branch, each of the three fields appears only when it is non-empty.
                // Null and "" are both left out.
                if (!TextUtils.isEmpty(slotId)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                }
                if (!TextUtils.isEmpty(appPackage)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appPackage);
                }
                if (!TextUtils.isEmpty(appName)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
                }
            }

            isReady();
            // Either condition is enough: a report URL with count 0, or a count of 1 with no URL,
            // both produce extras. An empty URL is then written as the decoded fallback.
            if (!TextUtils.isEmpty(reportUrl) || count > 0) {
                JSONObject extras = new JSONObject();
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(reportUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : reportUrl);
                defaultCode(0.13379014F, -2303429039914900243L, false, "");
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);

                // Repeats the branch test, so sortIndex appears only for app-type payloads.
                if (adType != 0 && adType != 1) {
                    extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sortIndex);
                }
                emptyLabel(379946108, "", 0.47766787F, true);
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoPlay ? 1 : 0);

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
            }

            defaultCode(0.74630105F, -7024131504215386321L, true, "");
            // Built on every path that reaches this point. Its session, model and device values
            // fall back to decoded defaults when empty.
            JSONObject status = new JSONObject();

            status.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickable ? 1 : 0);
            status.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orientation);
            status.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(sessionId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : sessionId);

            isReady();
            status.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(model) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : model);
            status.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(deviceId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : deviceId);

            // For example, portrait true puts the status object under the first key and false
            // under the second, never under both.
            json.put(portrait
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}),
                    status);
        } catch (Exception e) {
            // Any exception thrown by a put is logged, and the partial object is returned, so
            // callers get a string instead of an exception.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            return json.toString();
        }
        defaultStamp(false, -45286701, 0.36498177F, true);
        return json.toString();
    }

    public JsonPayloadBuilder setAdTitle(String adTitle) {
        this.imageUrl = adTitle;
        defaultCode(0.8833959F, 7253451321208340486L, true, "");
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public JsonPayloadBuilder setPortrait(boolean portrait) {
        this.portrait = portrait;
        emptyLabel(7185336, "", 0.5903975F, true);
        return this;
    }

    public JsonPayloadBuilder setMuted(boolean muted) {
        this.muted = muted;
        isReady();
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAdType() {
        return adType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public JsonPayloadBuilder setCover(String channel) {
        this.channel = channel;
        return this;
    }

    public JsonPayloadBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        emptyLabel(1206456034, "", 0.94820625F, true);
        return this;
    }

    public JsonPayloadBuilder setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        defaultStamp(false, 978204952, 0.69321686F, false);
        return this;
    }

    public JsonPayloadBuilder setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        defaultStamp(true, -1797893812, 0.9957213F, false);
        return this;
    }

    public JsonPayloadBuilder setCtaLabel(String ctaLabel) {
        this.adTitle = ctaLabel;
        defaultCode(0.7156009F, -1682018428034881217L, false, "");
        return this;
    }

    public JsonPayloadBuilder setDescription(String description) {
        this.description = description;
        isReady();
        return this;
    }

    public JsonPayloadBuilder setAppPackage(String appPackage) {
        this.appPackage = appPackage;
        defaultCode(0.49934793F, -1588348225248741925L, false, "");
        return this;
    }

    /**
     * Any positive count forces the extras object even when no report URL is set.
     */
    public JsonPayloadBuilder setCount(int count) {
        this.count = count;
        isReady();
        return this;
    }

    public JsonPayloadBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        emptyString();
        return this;
    }

    /**
     * Replaces the decoded default. Passing null means the key is dropped from extras.
     */
    public JsonPayloadBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        isReady();
        return this;
    }

    public JsonPayloadBuilder setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        defaultStamp(true, -1001435885, 0.745361F, true);
        return this;
    }

    public JsonPayloadBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public JsonPayloadBuilder setMaterialId(String materialId) {
        this.materialId = materialId;
        defaultStamp(true, -380084358, 0.3837924F, false);
        return this;
    }

    public JsonPayloadBuilder setDeviceId(String cover) {
        this.cover = cover;
        return this;
    }

    public JsonPayloadBuilder setBrand(String brand) {
        this.brand = brand;
        emptyString();
        return this;
    }

    public JsonPayloadBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public JsonPayloadBuilder setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        emptyLabel(-214825722, "", 0.839335F, true);
        return this;
    }

    public JsonPayloadBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        defaultCode(0.9107871F, 8259384602052180120L, false, "");
        return this;
    }

    public JsonPayloadBuilder setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    /**
     * Zero or a negative value makes the extra object's flag 0 while the raw value is still
     * written.
     */
    public JsonPayloadBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        emptyLabel(-1015325746, "", 0.5880221F, true);
        return this;
    }

    /**
     * Selects the branch toString takes, as described for the field.
     */
    public JsonPayloadBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public JsonPayloadBuilder setAppName(String ctaLabel) {
        this.ctaLabel = ctaLabel;
        return this;
    }

    public JsonPayloadBuilder setAppName2(String appName) {
        this.appName = appName;
        defaultStamp(true, 829600590, 0.8508058F, true);
        return this;
    }

    public JsonPayloadBuilder setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        defaultStamp(false, 1077230008, 0.79184F, true);
        return this;
    }

    /**
     * Has no effect on the output unless adType is 1.
     */
    public JsonPayloadBuilder setHasExtra(boolean hasExtra) {
        this.hasExtra = hasExtra;
        return this;
    }

    public JsonPayloadBuilder setDspName(String dspName) {
        this.dspName = dspName;
        isReady();
        return this;
    }

    /**
     * Overrides the default of 3 set by the constructor.
     */
    public JsonPayloadBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        defaultStamp(false, -1685461031, 0.05766684F, true);
        return this;
    }

    public JsonPayloadBuilder setModel(String model) {
        this.model = model;
        return this;
    }

    /**
     * Stores the decimal text of the number, so coverId 0 becomes "0". That is non-empty, so the
     * creative cover flag becomes 1. It overwrites any earlier cover value.
     */
    public JsonPayloadBuilder setCoverId(int coverId) {
        this.cover = String.valueOf(coverId);
        defaultStamp(false, 77847138, 0.43087375F, false);
        return this;
    }

    public JsonPayloadBuilder setDeviceId2(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public JsonPayloadBuilder setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        isReady();
        return this;
    }

    /**
     * Emitted only in the app branch and only when non-empty.
     */
    public JsonPayloadBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        emptyString();
        return this;
    }

    /**
     * The helpers below ignore their arguments and return fixed values. The calls inside this
     * class discard them.
     */
    public static String emptyLabel(int value, String text, float ratio, boolean flag) {
        return "";
    }

    public static long defaultStamp(boolean flag, int value, float ratio, boolean other) {
        return -4871311024145279614L;
    }

    public static String emptyString() {
        return "";
    }

    public static int defaultCode(float ratio, long value, boolean flag, String text) {
        return 89984218;
    }

    /**
     * Returns true on every call, and the callers above ignore the result.
     */
    public static boolean isReady() {
        return true;
    }

}
