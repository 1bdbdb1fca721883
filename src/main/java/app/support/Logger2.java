/*
 * Static logging front end that forwards to LogUtils at five levels, each gated by its own public
 * mutable flag and each prefixing the tag with the shared tagPrefix. Flags and prefix are static,
 * so a change affects every later call in the process. Debug output starts on only if
 * DeviceIdSource.resolve returns "yes" when the class loads, while the other four levels start
 * enabled.
 */
package app.support;

import android.text.TextUtils;

import ad.ecpm.LogUtils;

public class Logger2 {
    public static final String defaultTag = "LIB-";

    /**
     * Prepended to every tag, so a tag "Net" becomes "LIB-Net" until setTagPrefix replaces it.
     */
    public static String tagPrefix = defaultTag;
    /**
     * Computed once during class initialisation; it changes afterwards only if the field is
     * reassigned.
     */
    public static boolean debugEnabled = DeviceIdSource.resolve("", "").equals("yes");
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean verboseEnabled = true;

    public static void setTagPrefix(String prefix) {
        // Null or empty prefixes are ignored, so the previous prefix stays in effect.
        if (!TextUtils.isEmpty(prefix)) {
            tagPrefix = prefix;
        }
    }

    public static void logDebug(String tag, String msg) {
        // Checked on each call, so toggling the flag takes effect immediately for every caller.
        if (debugEnabled) {
            LogUtils.debug(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg, Throwable e) {
        if (debugEnabled) {
            LogUtils.debug(tagPrefix + tag, msg, e);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (infoEnabled) {
            LogUtils.info(tagPrefix + tag, msg);
        }
    }

    public static void logInfo(String tag, String msg, Throwable e) {
        if (infoEnabled) {
            LogUtils.info(tagPrefix + tag, msg, e);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (warnEnabled) {
            LogUtils.warn(tagPrefix + tag, msg);
        }
    }

    public static void logWarn(String tag, String msg, Throwable e) {
        if (warnEnabled) {
            LogUtils.warn(tagPrefix + tag, msg, e);
        }
    }

    public static void logError(String tag, String msg) {
        if (errorEnabled) {
            LogUtils.error(tagPrefix + tag, msg);
        }
    }

    public static void logError(String tag, String msg, Throwable e) {
        if (errorEnabled) {
            LogUtils.error(tagPrefix + tag, msg, e);
        }
    }

    public static void logVerbose(String tag, String msg) {
        if (verboseEnabled) {
            LogUtils.verbose(tagPrefix + tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg, Throwable e) {
        if (verboseEnabled) {
            LogUtils.verbose(tagPrefix + tag, msg, e);
        }
    }
}
