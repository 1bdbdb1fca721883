/*
 * Static helpers that ignore their arguments and each return a fixed value, or return nothing.
 */
package app.jsbridge3;

public final class FlagStubs {
    public static float stubScale() {
        return 0.22737926f;
    }

    public static int stubIndex(boolean flag, float scale, int base) {
        return -44221095;
    }

    public static void stubPair(String left, float scale, String right, float weight) {
    }
}
