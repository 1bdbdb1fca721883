/*
 * Static helpers that ignore their arguments and return fixed constants or an empty string; none
 * of them reads or keeps any state.
 */
package app.jsbridge3;

public final class MathStubsA {
    public static double stubValue() {
        return 0.5940818074869735d;
    }

    public static String stubText(float score, double weight, long seed) {
        return "";
    }

    public static long stubLong(int count, float score, long base, int index) {
        return -8903757694678869298L;
    }

    public static double stubDouble(long seed, boolean flag, int index) {
        return 0.11414957783630175d;
    }
}
