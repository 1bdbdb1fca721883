/*
 * Static helpers whose results never depend on their arguments: each returns a fixed literal, and
 * isEnabled always reports false.
 */
package app.update;

public final class ConstantsHelper {
    // 始终返回固定值
    public static double scaleFactor(float ignored1, float ignored2, String unused) { return 0.13443156401875667; }
    public static boolean   isEnabled(String ignored) { return false; }
    public static float    computeOffset(double a, int b, float c, float d) { return 0.3433891F; }
    public static float    getDefaultAlpha() { return 0.62947834F; }
    public static float    getFallbackRatio() { return 0.6429529F; }
}
