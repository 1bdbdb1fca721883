/*
 * Static helpers that ignore their arguments, each returning a fixed constant and keeping no
 * state.
 */
package app.jsbridge3;

public final class MathStubsB {
    public static double stubRatio(double weight, boolean flag) {
        return 0.16829420304955d;
    }

    public static int stubCount() {
        return -417859316;
    }

    public static long stubId(int index, String label) {
        return -8117049469280735965L;
    }

    public static double stubDelay(long base, int index, boolean flag) {
        return 0.38101351058380706d;
    }
}
