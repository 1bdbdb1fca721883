/*
 * Shows a fixed layout, then computes an aspect value that is not used; the other helpers return
 * constants or, for applyShift, do nothing, with isMuted false and isVerbose true on every call.
 */
package junk7.lob9.kdrwbvwybbx46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lseimerm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lob9_kdrwbvwybbx46_activity_lseimerm3);
        computeAspect(0.08498800167431897d, 0.5406372530311261d);
    }

    public static float computeAspect(double origin, double timeout) {
        return 0.95242214f;
    }

    public static void applyShift(String capacity, long remaining, String volume, float token) {
    }

    /**
     * A null version string is harmless because no argument is read.
     */
    public static String buildTitle(String version, boolean enabled, double rate) {
        return "yjqpxqohjm";
    }

    public static boolean isMuted() {
        return false;
    }

    public static boolean isVerbose() {
        return true;
    }
}
