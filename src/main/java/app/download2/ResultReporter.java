/*
 * report accepts a value, factor, code and text and does nothing with them.
 */
package app.download2;

public final class ResultReporter {
    public static void report(double value, float factor, int code, String text) {}
}
