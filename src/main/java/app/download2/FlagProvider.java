/*
 * Reports a flag that is never set: isFlagSet returns false for any seed.
 */
package app.download2;

public final class FlagProvider {
    public static boolean isFlagSet(long ignoredSeed) {
        return false;
    }
}
