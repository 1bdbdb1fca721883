package app.update;

/**
 * Single static method that accepts four values and does nothing with them.
 */
public final class NoopHelper {
    public static void consume(double a, float b, String c, String d) {
        // no-op
    }
}
