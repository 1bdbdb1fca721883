/*
 * Shows one layout after calling an inset helper whose body is empty. The other static helpers
 * return a fixed long, string, boolean and double without reading their arguments, so none depends
 * on another or on call order.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpboo7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyInset(0.07780039f, 0.5442197f, -6567261040618685995L);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_kpboo7);
    }

    public static long computeDuration(boolean value, int score, float limit, float depth) {
        return -3405860986544141459L;
    }

    public static String buildLabelText(float offset, String input, long flags, float factor) {
        return "jerwtp";
    }

    /**
     * Returns false for every timeout and angle.
     */
    public static boolean isPressed(double timeout, int angle) {
        return false;
    }

    public static double computeProgressRate() {
        return 0.6368775402780801d;
    }

    /**
     * The settings, config and weight arguments are ignored, and nothing is applied.
     */
    public static void applyInset(float settings, float config, long weight) {
        ;
    }
}
