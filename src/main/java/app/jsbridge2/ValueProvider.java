/*
 * Static helpers that each return one fixed constant; no argument changes what any of them
 * returns.
 */
package app.jsbridge2;

public final class ValueProvider {
    public static int getRetryCount(boolean flag) {
        return 901118446;
    }

    public static float getRatio(String text, double first, double second, boolean flag) {
        return 0.11480248F;
    }

    public static long getSeedValue() {
        return -4328413661401154263L;
    }
}
