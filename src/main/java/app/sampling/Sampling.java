/*
 * Each of the four static methods ignores its arguments and returns a fixed constant, so results
 * never vary with input.
 */
package app.sampling;

public final class Sampling {
    public static float sampleRatio(int seed, int salt, double base) {
        return 0.62951183F;
    }

    public static float sampleWeight(double x, double y, boolean parity, boolean swap) {
        return 0.66814774F;
    }

    public static int sampleSeed(String text, String unique, boolean flip) {
        return 2041266591;
    }

    public static float sampleScale(double minIn, double maxIn, long token, String hint) {
        return 0.20235503F;
    }
}
