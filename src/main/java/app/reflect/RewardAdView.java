package app.reflect;

/**
 * Null-safe checks used by the references.
 */
public class RewardAdView {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
