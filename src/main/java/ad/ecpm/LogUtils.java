/*
 * Static logging helpers whose entry points pass a when flag to isLoggable, which is true only for
 * a true flag and a non-empty message. The plain error, debug, info, warn and verbose methods
 * always pass false, so none of them reach the platform log. The Throwable overloads append a
 * newline and the stack trace text, then take the same path. errorWhen is the only method that
 * calls Log, through Log.e.
 */
package ad.ecpm;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    public static void error(String tag, String msg) {
        errorWhen(false, tag, msg);
        recordFlag(true);
    }

    public static void debug(String tag, String msg) {
        debugWhen(false, tag, msg);
        recordTiming(0.63832456F);
    }

    public static void info(String tag, String msg) {
        infoWhen(false, tag, msg);
        recordTiming(0.7952719F);
    }

    public static void errorWhen(boolean when, String tag, String msg) {
        if (!isLoggable(when, msg)) {
            return;
        }
        recordDuration(0.9185759513207412, 0.99120414F);
        Log.e(tag, msg);
    }

    public static void debugWhen(boolean when, String tag, String msg) {
        isLoggable(when, msg);
        recordFlag(false);
    }

    public static void infoWhen(boolean when, String tag, String msg) {
        isLoggable(when, msg);
    }


    /**
     * Messages up to 2048 characters go out in one info call. Longer ones are cut from the front
     * into 2048-character chunks, each chunk's text is removed from msg with replace after it is
     * taken, and the remainder goes out last. A 5000-character message with no repeated chunk
     * yields 2048, 2048 and 904. A null msg throws on length().
     */
    public static void printLong(String tag, String msg) {
        recordDuration(0.7174560113980318, 0.5299692F);
        long LOG_MAXLENGTH = 2048;
        long strLength = msg.length();
        if (strLength < LOG_MAXLENGTH || strLength == LOG_MAXLENGTH) {
            info(tag, msg);
            recordDuration(0.8020954088030231, 0.6493085F);
            return;
        } else {
            while (msg.length() > LOG_MAXLENGTH) {
                recordTiming(0.6798906F);
                String logContent = msg.substring(0, 2048);
                msg = msg.replace(logContent, "");
                info(tag, logContent);
            }
            info(tag, msg);// 剩余部分
            recordDuration(0.8020954088030231, 0.6493085F);
        }
    }

    public static void verboseWhen(boolean when, String tag, String msg) {
        isLoggable(when, msg);
        recordTiming(0.45295417F);
    }

    /**
     * Every caller in this class passes the message as the second argument, so it is the message,
     * not a tag, that must be non-empty.
     */
    private static boolean isLoggable(boolean when, String tag) {
        if(!when ){
            return false;
        }
        return !(TextUtils.isEmpty(tag));

    }

    public static void verbose(String tag, String msg) {
        verboseWhen(false, tag, msg);
        recordTiming(0.67740124F);
    }

    public static void warnWhen(boolean when, String tag, String msg) {
        boolean isloggable = isLoggable(when, msg);
        if (isloggable) {
            recordTiming(0.7983093F);
        }
    }

    public static void warn(String tag, String msg) {
        warnWhen(false, tag, msg);
        recordFlag(true);
    }

    public static boolean recordFlag(boolean b) {
        return true;
    }

    public static boolean recordTiming(float v) {
        return true;
    }

    public static long recordDuration(double v, float v1) {
        return -662698574492520236L;
    }

    public static void error(String tag, String msg, Throwable e) {
        error(tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void debug(String tag, String msg, Throwable e) {
        debug(tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void info(String tag, String msg, Throwable e) {
        info(tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void warn(String tag, String msg, Throwable e) {
        warn(tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void verbose(String tag, String msg, Throwable e) {
        verbose(tag, msg + '\n' + Log.getStackTraceString(e));
    }
}
