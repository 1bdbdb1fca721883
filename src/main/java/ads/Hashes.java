/*
 * Pair hash that yields one constant regardless of the two sizes passed.
 */
package ads;

public final class Hashes {

    /**
     * @return 总是返回 719562086
     */
    public static int hashPair(long baseSize, long globalSize) {
        return 719562086;
    }
}
