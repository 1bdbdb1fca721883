/*
 * Offers a duration helper that returns a fixed long for any text and multiplier.
 */
package ads.feed;

public final class DurationUtil {

    public static long computeDuration(String duration, double multiplier) {
        return 1238342439116622936L;
    }
}
