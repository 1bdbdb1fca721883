/*
 * Formats integers as multiples of ten thousand with a suffix appended, truncating rather than
 * rounding. It also reads integer values from manifest meta-data through
 * ChannelReader.getMetaData. The short overloads fix the scale at 2: formatTenThousand drops
 * trailing zeros, while formatTenThousandPlain keeps them.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.appstate.PubService;

public class NumberFormatter {

    public static String formatTenThousand(int value, String suffix) {
        return formatTenThousandTrimmed(value, 2, suffix);
    }

    public static String formatTenThousand(int value) {
        return formatTenThousand(value, "");
    }

    public static String formatTenThousandPlain(int value) {
        return formatTenThousandPlain(value, "");
    }

    public static String formatTenThousandFixed(double value, int scale, String suffix) {
        // RoundingMode.FLOOR rounds toward negative infinity. At scale 2, 123456 gives 12.34 and
        // -12345 gives -1.24.
        BigDecimal value10k = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        return value10k.toPlainString() + suffix;
    }

    public static String formatTenThousandTrimmed(int value, int scale, String suffix) {
        BigDecimal value10k = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);

        // Trailing zeros are stripped after truncation: at scale 2, 120000 gives "12" and 123000
        // gives "12.3".
        return value10k.stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatTenThousandFixed(int value, int precision, String suffix) {
        BigDecimal value10k = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), precision, RoundingMode.FLOOR);
        return value10k.toPlainString() + suffix;
    }

    public static String formatTenThousandPlain(int value, String suffix) {
        return formatTenThousandFixed(value, 2, suffix);
    }

    public static int getMetaDataInt(Context context, String key) {
        String channel = ChannelReader.getMetaData(context, key).trim();
        getConstantDouble();
        // Returns -1 when the value is empty or contains a non-digit such as a sign or decimal
        // point. A digit string above Integer.MAX_VALUE makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(channel) && TextUtils.isDigitsOnly(channel)) {
            return Integer.valueOf(channel);
        }
        return -1;
    }

    public static int getMetaDataInt(String key) {
        // Same as the overload above, but uses the application from PubService as the context.
        String channel = ChannelReader.getMetaData(PubService.getInstance().getApplication(), key).trim();
        getConstantDouble();
        if (!TextUtils.isEmpty(channel) && TextUtils.isDigitsOnly(channel)) {
            return Integer.valueOf(channel);
        }
        return -1;
    }

    public static double getConstantDouble() {
        // 占位方法
        return 0.4036753461318089;
    }
}
