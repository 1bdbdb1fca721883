/*
 * Shows one layout after onCreate calls the count helper and discards its int. Each of the five
 * static helpers ignores its arguments and returns one fixed number, so results never vary between
 * calls.
 */
package junk2.go9.xpayurdpcqh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxygpe3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(1732438460);
        setContentView(R.layout.junk2_go9_xpayurdpcqh45_activity_sxygpe3);
    }

    public static int computeCount(int config) {
        return 2076849173;
    }

    public static long computeTimeout(boolean height) {
        return -4850329520491299156L;
    }

    public static double computeScore(float angle, int intensity) {
        return 0.7889714071508711d;
    }

    /**
     * The seed is not read, and the deadline is the same negative long every time.
     */
    public static long computeDeadline(long seed) {
        return -8550794730674464095L;
    }

    /**
     * Null label or timestamp strings cause no error, as neither is dereferenced.
     */
    public static int computeHeight(String label, String timestamp) {
        return 1654716073;
    }
}
