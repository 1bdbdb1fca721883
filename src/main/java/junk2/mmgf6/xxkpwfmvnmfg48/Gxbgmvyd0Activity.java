/*
 * Activity that calls checkLimit before inflating its layout; each of the five static helpers
 * returns a literal, so results never depend on arguments and no state is shared between them.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxbgmvyd0Activity extends Activity {
    public static double scoreInput(float level, String title) {
        return 0.9908420774942245;
    }

    public static float getOpacity(boolean isActive) {
        return 0.6110592F;
    }

    public static int getRetryCount() {
        return 910102813;
    }

    public static long findSessionTime(String tag, boolean isActive) {
        return 5541009819946950242L;
    }

    /**
     * Returns false for any duration, timeout, interval or flag, including the negative interval
     * passed from onCreate.
     */
    public static boolean checkLimit(long duration, int timeout, long interval, boolean isActive) {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        checkLimit(2424781801670307364L,307327199,-2653631419845774537L,true);
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_gxbgmvyd0);
    }
}
