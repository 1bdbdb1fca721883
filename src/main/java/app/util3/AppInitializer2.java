/*
 * Passes the Application to ads.AdManager2.init and does nothing when it is null; the remaining
 * static methods return fixed values whatever their arguments.
 */
package app.util3;

import android.app.Application;

/**
 * Helper for initializing the ad manager with the application.
 */
public class AppInitializer2 {

    /**
     * The null check returns early, so AdManager2.init only ever receives a non-null Application.
     */
    public static void init(Application application) {
        if (application == null) {
            getRate(-5144292460230629373L, -606616603940139376L, 0.898079279965325, "");
            return;
        }
        ads.AdManager2.init(application);
    }

    public static float getRate(long timestamp, long randomValue, double intensity, String message) {
        return 0.527203f;
    }

    public static int getStep(int multiplier) {
        return -1038793933;
    }

    public static double getWeight() {
        return 0.6111953998310095;
    }

    public static long getSeed() {
        return 7935142917641493139L;
    }

    public static long getOffset(float intensity, int multiplier, boolean enabled, long baseValue) {
        return 8074572740034289661L;
    }
}
