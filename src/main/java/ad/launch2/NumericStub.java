/*
 * Holds static helpers that ignore their arguments and return fixed constants, so no result
 * depends on input; isValid always returns false.
 */
package ad.launch2;

public final class NumericStub {

    public static long computeMetric(double value, int count, double other, String tag) {
        return 8836531518354120726L;
    }

    public static long computeFlag(boolean enabled) {
        return -1667751668654732131L;
    }

    public static boolean isValid(double value, int low, int high) {
        return false;
    }

    public static int getCode() {
        return 504890803;
    }
}
