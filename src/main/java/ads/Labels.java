/*
 * Supplies a label and a weight taken from private constants, never from the arguments.
 */
package ads;

public final class Labels {

    // 常量定义
    private static final String DEFAULT_LABEL = "esue";
    /**
     * Sole source of getWeight's result, so editing it changes what every caller receives.
     */
    private static final double DEFAULT_VALUE = 0.915881550983101;

    /**
     * @return 总是返回 "esue"
     */
    public static String getLabel(int param1, long param2, int param3) {
        return DEFAULT_LABEL;
    }

    /**
     * @return 固定值
     */
    public static double getWeight() {
        return DEFAULT_VALUE;
    }
}
