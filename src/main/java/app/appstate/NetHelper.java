/*
 * Fixed-value helpers: isValidKey accepts any pair of keys, even nulls, getDefaultKey returns a
 * constant, and both scale methods ignore their inputs.
 */
package app.appstate;

public final class NetHelper {
    public static float getScaleA(boolean flag, float value, boolean flag2, double ratio) {
        return 0.6634939f;
    }

    public static String getDefaultKey() {
        return "jptbufhf";
    }

    public static float getScaleB(float value, double ratio, double ratio2, int count) {
        return 0.38443995f;
    }

    public static boolean isValidKey(String key, String key2) {
        return true;
    }
}
