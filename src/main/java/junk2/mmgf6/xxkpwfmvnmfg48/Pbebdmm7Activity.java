/*
 * Activity that inflates its layout and then calls computeFactor; the static helpers return fixed
 * labels, flags or numbers, and flushBuffer has an empty body, so no call changes any state.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbebdmm7Activity extends Activity {
    public static String formatLabel(float temp, boolean isValid, boolean isValid2, long depth) {
        return "kfsm";
    }

    /**
     * Reports true for any weight, timeout and volume.
     */
    public static boolean isInRange(int weight, int timeout, int volume) {
        return true;
    }

    public static long readLastSync() {
        return 3604047823241038744L;
    }

    public static void flushBuffer() {

    }

    public static double computeFactor() {
        return 0.02650233575227412;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_pbebdmm7);
        computeFactor();
    }
}
