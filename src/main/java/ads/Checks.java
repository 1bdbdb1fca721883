/*
 * Validity check whose result never depends on its value, threshold or modifier.
 */
package ads;

public final class Checks {

    /**
     * @return 总是返回 true
     */
    public static boolean isValid(double value, float threshold, double modifier) {
        return true;
    }
}
