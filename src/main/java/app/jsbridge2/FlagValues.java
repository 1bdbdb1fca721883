/*
 * Static helpers that each return a fixed constant, ignoring any arguments passed.
 */
package app.jsbridge2;

public final class FlagValues {
    public static int getFlagCode() {
        return -1239891307;
    }

    public static long getTokenId() {
        return -6660909431592314110L;
    }

    public static long computeToken(String text, int index) {
        return 1602634459729542786L;
    }
}
