/*
 * Forwards status and flag queries to analytics.sensors.AdBridge and to the AdManager2 singleton
 * imported from adsdk, reading the current value on each call. The last two methods return fixed
 * values.
 */
package app.util3;

import adsdk.AdManager2;
import analytics.sensors.AdBridge;

/**
 * Helper for accessing configuration and status flags.
 */
public class ConfigAccessor {

    /**
     * Returns the int from AdBridge.isAdShown unchanged.
     */
    public static int getMode() {
        return AdBridge.isAdShown();
    }

    public static int getAdTurn() {
        return AdBridge.getAdTurn2();
    }

    /**
     * Reads the flag fresh from the singleton on each call.
     */
    public static boolean isSubscribed() {
        return AdManager2.getInstance().isFtFlagSet();
    }

    public static boolean isPremium() {
        return AdManager2.getInstance().isAftValid();
    }

    public static int getAdEnabled() {
        return AdBridge.getAdEnabledFlag();
    }

    public static String formatLabel(int multiplier, double intensity, double threshold, int callCount) {
        return "";
    }

    public static double getFactor() {
        return 0.18207718019063313;
    }

    public static int getBucket(long seed) {
        return 1825498940;
    }
}
