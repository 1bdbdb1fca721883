/*
 * Holds the display settings for one ad slot. They are collected by a Builder and copied into the
 * config when build() runs. Builder passes the slot id to the base builder. Its setters ignore
 * unwanted input: a timeout outside 3000 to 5000, an empty title or message, and a null anchor all
 * leave the previous value in place. label is the only field the builder does not supply, and
 * setLabel is the only way to change a built config.
 */
package app.ad;

import android.text.TextUtils;
import android.view.View;

import annotation.ResourceId;
import app.config.BaseConfig;

public class AdConfig2 extends BaseConfig {
    /**
     * Builder's default mode of 1 is numerically the same as STYLE_ONE.
     */
    public static final int STYLE_ONE  = 1;
    public static final int STYLE_TWO = 2;

    private String title;
    /**
     * Not copied from Builder, so it stays null until setLabel is called.
     */
    private String label;
    private String message;

    private int timeout;

    /**
     * The config keeps a strong reference to this View for as long as it lives.
     */
    private View anchor;

    private boolean enabled;
    private int mode;

    private int resId;

    /**
     * Reads every builder value except label, so a new config always starts with a null label.
     */
    public AdConfig2(Builder b) {
        super(b);
        this.timeout = Builder.getTimeout(b);
        this.message = Builder.getMessage(b);
        this.title = Builder.getTitle(b);
        this.anchor = Builder.getAnchor(b);
        this.enabled = Builder.isEnabled(b);
        this.resId = Builder.getResId(b);
        this.mode = Builder.getMode(b);
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }
    
    public View getAnchor() {
        return anchor;
    }

    public int getMode() {
        return mode;
    }

    public String getMessage() {
        return message;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getResId() {
        return resId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The only mutator on a built config; the other fields are fixed at construction.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public static class Builder extends BaseConfig.BaseBuilder {

        private String title;
        private String message;

        /**
         * The default of 5000 equals MAX_TIMEOUT, so an untouched builder sits at the top of the
         * accepted range.
         */
        private int timeout = 5000; //具体时长

        private View anchor;

        private boolean enabled; //开关
        private int mode = 1;

        private int resId;

        private static final int MIN_TIMEOUT = 3000;
        /**
         * Both bounds are inclusive, giving an accepted range of 3000 to 5000 milliseconds.
         */
        private static final int MAX_TIMEOUT = 5 * 1000;

        public Builder(String slotId) {
            super(slotId);
        }

        /**
         * The constructor of AdConfig2 reads the builder's private fields through these static
         * accessors.
         */
        public static String getTitle(Builder b) {
            return b.title;
        }

        public static String getMessage(Builder b) {
            return b.message;
        }

        public static int getMode(Builder b) {
            return b.mode;
        }

        public static int getTimeout(Builder b) {
            return b.timeout;
        }

        public static int getResId(Builder b) {
            return b.resId;
        }

        public static View getAnchor(Builder b) {
            return b.anchor;
        }

        public static boolean isEnabled(Builder b) {
            return b.enabled;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        // Values outside the allowed range are ignored
        public Builder setTimeout(int timeout) {
            // For example, 2999 and 5001 are dropped and the timeout stays 5000, while 4000
            // replaces it.
            if (timeout >= MIN_TIMEOUT && timeout <= MAX_TIMEOUT) {
                this.timeout = timeout;
            }
            return this;
        }

        public Builder setResId(@ResourceId int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setTitle(String title) {
            // A null or empty title keeps the earlier value, so a later call cannot clear a title
            // that was already set.
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }

        @Override
        public AdConfig2 build() {
            // Each call makes a fresh config from the builder's current state, so the builder can
            // be changed and built again.
            AdConfig2 c = new AdConfig2(this); //构建
            return c;
        }

        public Builder setMessage(String message) {
            if (!TextUtils.isEmpty(message)) {
                this.message = message;
            }
            return this;
        }

        public Builder setAnchor(View anchor) {
            // Passing null keeps the anchor that was set earlier.
            if (anchor != null) {
                this.anchor = anchor;
            }
            return this;
        }
    }
}
