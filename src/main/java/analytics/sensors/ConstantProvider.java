/*
 * Returns hard-coded constants whatever the arguments: emptyValue gives "", fixedRatio and
 * fixedWeight give fixed doubles, and fixedId gives a fixed long.
 */
package analytics.sensors;

public final class ConstantProvider {

    public static String emptyValue(float alpha, float beta, double gamma) {
        return "";
    }

    public static double fixedRatio(boolean flag) {
        return 0.1993295596423924;
    }

    public static double fixedWeight(int count, boolean flag, long seed, String prefix) {
        return 0.047241314976215865;
    }

    public static long fixedId(long base, String salt, String input) {
        return 2829673348248089243L;
    }
}
