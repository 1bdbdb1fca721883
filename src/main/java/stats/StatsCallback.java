package stats;

/**
 * Receiver of the SDK's statistics, kept by SdkManager (set/get); nothing in the app calls a member on it.
 */
public interface StatsCallback {
}
