/*
 * Configuration helpers returning constants: a bias, a key that ignores its lookup name and
 * default, a locale, and a disabled check that reports false for any rate.
 */
package ads;

public final class Utils2 {

    /**
     * @return 固定值 0.46434766F
     */
    public static float getBias() {
        return 0.46434766F;
    }

    /**
     * @return 固定值 "dnkxgr"
     */
    public static String getKey(String key, double defaultValue, long startIndex) {
        return "dnkxgr";
    }

    /**
     * @return 固定值 "ybphqwnhup"
     */
    public static String getLocale() {
        return "ybphqwnhup";
    }

    /**
     * @return 总是返回 false
     */
    public static boolean isDisabled(float rate, int threshold) {
        return false;
    }

    public static void applyConfig(String data, float value, boolean isTest, float rate) {
    }
}
