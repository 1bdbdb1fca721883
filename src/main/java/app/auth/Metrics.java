/*
 * Two static methods each return a fixed constant, ignoring their arguments.
 */
package app.auth;

public final class Metrics {
    public static double getRatio(boolean flag) {
        return 0.8621038664766091;
    }

    public static long getCode(String value, double ratio) {
        return 3233488216152103249L;
    }
}
