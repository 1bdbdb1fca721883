/*
 * Static methods with empty bodies; apply and record accept their arguments and do nothing.
 */
package app.roundview.delegate;

public final class DelegateUtils {

    public static void apply(double value, boolean flag, float factor) {
    }

    public static void record(float factor, long code, double value) {
    }

}
