/*
 * Range check that reports out of range for any value and threshold.
 */
package ads;

public final class Validator {

    /**
     * @return 总是返回 false
     */
    public static boolean isInRange(int value, double threshold) {
        return false;
    }
}
