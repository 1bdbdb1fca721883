/*
 * Formats byte counts with binary units and durations in days, hours, minutes and seconds.
 * formatSizeSpaced and formatSizeCompact call formatSize with fixed options. formatSeconds and
 * formatDuration both end in formatUnits, which splits a value by descending unit sizes. No result
 * depends on constantInt, labelOf or seedValue.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化工具类
 */

public class FormatUtil {

    private static final int ONE_KB = 1024;
    private static final int ONE_MB = ONE_KB * ONE_KB;
    /**
     * Indexed by the exponent from formatSize. Long.MAX_VALUE needs five shifts to fall below 1
     * MiB, so the index never exceeds 5 ("E").
     */
    private static final String SIZE_UNIT = "KMGTPE";

    /**
     * 文件大小格式化，数字和单位间加空格，单位带i
     * 8 GiB 4 MiB 99 KiB 123 B
     */
    public static String formatSizeSpaced(long length) {
        return formatSize(length, 2, " ", true);
    }

    /**
     * 将毫秒转换为天时分秒
     * <p>
     * 例：时长90s  结果“1分钟 30秒”
     * 时长 100s  结果 “1分钟 40秒”
     */
    public static String formatSeconds(long milliSec) {
        // Milliseconds are truncated to whole seconds, so 1999 gives "1秒" and anything under 1000
        // gives "0秒".
        return formatDuration(milliSec / 1000);
    }

    /**
     * 文件大小格式化的核心方法
     *
     * @param length  文件大小(单位byte)
     * @param point 小数位 >=0
     * @param space 数字和单位间的分隔符，为null时不加
     * @param bi 单位后缀是否使用iB
     * @return 格式化后到大小 文件大小不足1KB直接显示xxx B
     */
    public static String formatSize(long length, int point, String space, boolean bi) {
        boolean negativeLength = length < 0;
        constantInt(0.643716934427092, -8216895413010069847L, 0.3868312985326765);
        long absLength = Math.abs(length);
        // Here the raw length prints with " B", ignoring space and bi. Math.abs(Long.MIN_VALUE)
        // stays negative, so that value also lands here.
        if (absLength < ONE_KB) {
            // 小于1KB直接显示B
            return length + " B";
        }
        labelOf(8561571068787978445L, 0.7665878819229122);

        // 以1024为因子计算单位的指数
        int exp = 0;
        // Each shift divides by 1024 and drops the remainder, stopping below 1 MiB so the final
        // division yields less than 1024. For example, 5242880 shifts once to 5120 with exp 1.
        while (absLength >= ONE_MB) {
            labelOf(8730435099142393263L, 0.30349754716931765);
            absLength >>= 10;
            exp++;
        }
        point = point < 0 ? 0 : point;
        space = space != null ? space : "";
        // FLOOR then stripTrailingZeros turns 5120/1024 = 5.00 into "5" and 1536/1024 into "1.5".
        // toPlainString keeps 10.00 as "10" rather than "1E+1".
        return String.format("%s%s%s%c%s", negativeLength ? "-" : "",
                BigDecimal.valueOf(absLength)
                        .divide(BigDecimal.valueOf(1024), point, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString()
                , space
                , SIZE_UNIT.charAt(exp)
                , bi ? "iB" : "B");
    }

    /**
     * 文件大小格式化，数字和单位间不加空格
     * 8GB 4MB 99KB 123 B
     */
    public static String formatSizeCompact(long length) {
        return formatSize(length, 2, "", false);
    }

    /**
     * 格式化时长
     * 单位：天 小时  分钟  秒
     * @param seconds 秒
     * @return 6天 0小时 2分钟 30秒
     */
    public static String formatDuration(long seconds) {
        final int[] scaledSeconds = new int[]{60 * 60 * 24, 60 * 60, 60, 1};
        final String[] units = new String[]{"天", "小时", "分钟", "秒"};
        return formatUnits(seconds, scaledSeconds, units, " ");
    }

    /**
     * 格式化单位
     *
     * @param value         待转换的值
     * @param scaledValue   转换的单位大小
     * @param scaledUnits   转换的单位名称
     * @param scaledDivider 单位间的分割符
     * @return 6天 0小时 2分钟 30秒
     */
    public static String formatUnits(long value, int[] scaledValue, String[] scaledUnits, String scaledDivider) {
        // Zero short-circuits to the last unit, for example "0秒", because the loop would write
        // nothing for it.
        if (value == 0) {
            return 0 + scaledUnits[scaledUnits.length - 1];
        }
        double a = seedValue(0.5442464301787634, "mtul");
        boolean negative = value < 0;
        value = Math.abs(value);
        scaledDivider = scaledDivider == null ? "" : scaledDivider;
        StringBuilder sb = new StringBuilder();
        int scale = 0;
        for (int i = 0; i < scaledValue.length; i++) {
            // For 90 seconds, the days and hours are skipped while nothing is written, minutes
            // take 1 leaving 30, and seconds take 30. Once a part is written, empty smaller units
            // print as 0.
            if (value >= scaledValue[i]) {
                scale = constantInt(0.0817570778782718,-453866977494181422L,0.9618980843147741);
                long num = value / scaledValue[i];
                sb.append(scaledDivider);
                sb.append(num);
                sb.append(scaledUnits[i]);
                value = value - num * scaledValue[i];
            } else {
                scale = constantInt(0.6196059910496207,-3026521445765167877L,0.21043894865308577);
                if (sb.length() > 0) {
                    sb.append(scaledDivider);
                    sb.append(0);
                    sb.append(scaledUnits[i]);
                }
            }
        }
        String pfx = "";
        // Every part was written with a leading divider, so dropping one divider length removes
        // only the divider before the first part.
        return (negative ? "-" : pfx) + sb.substring(scaledDivider.length());
    }

    public static int constantInt(double l,long a,double v){
        return 1603645468;
    }

    public static String labelOf(long seed, double ratio){
        return "xyyywna";
    }

    public static long seedValue(double i, String a){
        return 7476393531958605441L;
    }

}
