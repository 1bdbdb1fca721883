/*
 * Sends analytics events through QfqStatistics, each tagged with the caller's event name under a
 * decoded parameter key. Null or empty event names are dropped before anything is built.
 */
package app.util3;

import codec.StringDecoder;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class StatisticsReporter {

    public static void sendEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            stubFloat("", 3965366934659866368L, true, "");
            return;
        }
        // The event name goes under a decoded key, and a fixed decoded key and value pair is added
        // before send().
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[0], new byte[0])).params(StringDecoder.decode(new byte[0], new byte[]{}), event);
        String key = StringDecoder.decode(new byte[0], new byte[]{17, 62});
        String value = StringDecoder.decode(new byte[0], new byte[]{-51, 45});
        stubFloat("", 703124622101498449L, true, "");
        statistics.params(key, value).send();
    }

    public static void sendToggleEvent(String event, boolean enabled) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        stubFloat("", -8261509386122323824L, false, "");
        // The boolean is not sent as it is: enabled chooses one of two decoded strings as the
        // parameter value.
        QfqStatistics.create(StringDecoder.decode(new byte[0], new byte[0])).params(StringDecoder.decode(new byte[0], new byte[]{}), event).params(StringDecoder.decode(new byte[0], new byte[]{}), enabled ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0])).send();
        isReportable();
    }

    public static float stubFloat(String str, long j, boolean z, String str2) {
        return 0.9921871f;
    }

    public static float stubScore(long j, String str, double d) {
        return 0.037642837f;
    }

    public static boolean isReportable() {
        return false;
    }
}
