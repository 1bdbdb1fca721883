/*
 * Describes how a web page screen is set up: URL, title, toolbar and navigation flags, status bar
 * color and orientation. It is built with Builder and passed between Android components as a
 * Parcelable. The parcel-writing method and the Parcel constructor must handle the same fields in
 * the same order, otherwise later reads pick up the wrong bytes. Fields have no setters, so an
 * instance keeps the values it was built or unparceled with. The logging and measuring helpers
 * called along the way have empty bodies or return constants.
 */
package ad.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private String url;
    private String title;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }


    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }


    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }


    /**
     * Private, so outside code gets instances only through Builder.build() or CREATOR. The
     * explicit false and 0 values match Java's defaults, and build() overwrites all of them.
     */
    private WebPageConfig() {
        computeToolbarHeight();
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        logNavigationEvent(0.4171182F, "vlcxex", "cjn");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        logNavigationEvent(0.74170595F, "feoiee", "uhx");
        dest.writeInt(this.orientation);
        // Booleans go in as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        computeToolbarHeight();
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        // The check only decides whether to call logNavigationEvent, which does nothing. The
        // parcel contents are the same whether statusBarColor is null, empty or set.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            logNavigationEvent(0.18775451F, "qxiyau", "fsw");
        }
        // Always written, since the parcel constructor always reads it back
        dest.writeString(this.statusBarColor);
    }

    /**
     * The default assignments are all overwritten by the reads below, so the final state comes
     * entirely from the parcel. The helper calls in between have empty bodies or discard their
     * results and do not consume parcel data.
     */
    public WebPageConfig(Parcel in) {
        this.hasRefresh = false;
        logPageLoad(0.3697431819475846);
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        logPageLoad(0.8330124143944426);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        // Reads the first of the four flag bytes that writeToParcel wrote right after orientation.
        // Swapping any two reads would swap those flags.
        this.hasRefresh = in.readByte() != 0;
        computeToolbarHeight();
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
        recordParcelRead(890017504, 0.8576755F);
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild the object.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * elements are all null.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Parcelable.Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
        // These static members of the anonymous Creator are not part of the Parcelable.Creator
        // interface, and each returns a constant or does nothing.
        public static boolean isAutoRefresh() {
            return true;
        }

        public static float defaultAlpha() {
            return 0.41924328F;
        }

        public static void trackPageOpen(String source, String page) {
        }

        public static void applyBarStyle(float first, float second, boolean flag, double ratio) {
        }

        public static String defaultTitle() {
            return "ojib";
        }

    };

    /**
     * Collects values before creating a WebPageConfig. Flags start false and toolbarStatus 0,
     * while url, title and statusBarColor stay null and orientation stays 0 unless their methods
     * are called. Each setter returns this so calls can be chained.
     */
    public static class Builder {
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;
        private int orientation;
        private String url;
        private String title;

        public Builder() {
            applyBuilderOption("duvir", "myhnffqx", -398866864);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            applyBuilderOption("tjeunmdkx", "hstbrvktrt", -340050953);
            toolbarStatus = 0;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            applyBuilderOption("imkghwrs", "motqt", -638623241);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            // markDirty returns a constant that is discarded and sets no flag on the builder.
            markDirty();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            applyBuilderOption("yfe", "ulajv", -1513091281);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            applyBuilderOption("kbhls", "klqdpaarp", -2016746584);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            markDirty();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            markDirty();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            markDirty();
            return this;
        }

        /**
         * Creates a new WebPageConfig on each call and copies every builder field into it. One
         * builder can therefore produce several configs, and later builder changes do not affect
         * configs already built. String fields are copied by reference.
         */
        public WebPageConfig build() {
            // Calls the private constructor, which is reachable because Builder is nested inside
            // WebPageConfig.
            WebPageConfig config = new WebPageConfig();
            prepareBuild();
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            defaultDelay();
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            return config;
        }

        public static float prepareBuild() {
            return 0.36976713F;
        }

        public static double defaultDelay() {
            return 0.7084563307565309;
        }

        public static double markDirty() {
            return 0.5373545423595308;
        }

        /**
         * Returns false for every key, value and flags, and records nothing.
         */
        public static boolean applyBuilderOption(String key, String value, int flags) {
            return false;
        }

        public static int computeFlags(boolean flag, float ratio, long seed) {
            return -402367288;
        }

    }

    /**
     * Returns a constant and is called only for its lack of effect, so parcel reads and writes
     * around it are unchanged.
     */
    public static float computeToolbarHeight() {
        return 0.6507863F;
    }

    public static void logNavigationEvent(float ratio, String source, String tag) {
    }

    /**
     * Empty body, so calls from the Parcel constructor only pass a ratio and read nothing from the
     * parcel.
     */
    public static void logPageLoad(double ratio) {
    }

    public static void recordParcelRead(int count, float ratio) {
    }

}
