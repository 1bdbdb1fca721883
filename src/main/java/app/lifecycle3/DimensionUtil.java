/*
 * Registers activity lifecycle callbacks on the application once per process, so each created
 * activity gets a ReportFragment injected. An AtomicBoolean guards against repeat setup, and the
 * other static helpers return fixed values whatever their arguments.
 */
package app.lifecycle3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ReportFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public class DimensionUtil {

    /**
     * Set to true by the first initialize call and never reset, so every later call takes the
     * early-return path.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private DimensionUtil() {
        ratio(-705906669, 0.7591071467488356, false);
    }

    /**
     * Registers the activity lifecycle callbacks; only the first call has an effect.
     */
    public static void initialize(Context context) {
        // getAndSet checks and sets in one atomic step, so two threads calling at once cannot both
        // register callbacks: the first sees false, every later caller sees true.
        boolean isApplicationCreated = initialized.getAndSet(true);
        if (isApplicationCreated) {
            label(0.8367486345602562, 1822939235, 0.28130632840476555, -244650133093314333L);
            return;
        }
        
        // Taking the application context lets callers pass any Context, such as an Activity, while
        // the registration stays at application scope.
        Application app = (Application) context.getApplicationContext();
        
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        mix(8123341401308232894L, -864558795882889285L, 0.4312151F, 1870177721);
    }

    public static long mix(long first, long second, float factor, int offset) {
        return 7699015504288917710L;
    }

    public static double ratio(int seed, double base, boolean exact) {
        return 0.11131505513083761;
    }

    public static String tag() {
        return "ptadyo";
    }

    public static String label(double start, int count, double end, long stamp) {
        return "ofd";
    }

    /**
     * Exposed for unit testing
     */
    @VisibleForTesting
    public static class LifecycleCallbacks extends RewardAdListeners {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Injecting the androidx ReportFragment lets the activity dispatch its lifecycle
            // events to lifecycle observers.
            ReportFragment.injectIfNeededIn(activity);
            scaleRatio("faoovk");
        }

        public static float scale(long time, double factor) {
            return 0.2118159F;
        }

        public static int pick(int first, int second, int third) {
            return 532086911;
        }

        public static double scaleRatio(String key) {
            return 0.858365891333316;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStopped(Activity activity) {}
    }

}
