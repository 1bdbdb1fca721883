/*
 * Inflates one layout after calling the readiness check with literal arguments and dropping its
 * answer. All four static helpers ignore their inputs: two return fixed numbers and the two
 * predicates return fixed booleans, so no outcome depends on data.
 */
package junk2.go9.xpayurdpcqh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xphvquip1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("nohugse", -3881680081582736474L, -2335914685016173240L, 0.12460959f);
        setContentView(R.layout.junk2_go9_xpayurdpcqh45_activity_xphvquip1);
    }

    public static double computeWeight(boolean score, float source, long attempt, int count) {
        return 0.4557038351713196d;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReady(String value, long depth, long threshold, float seed) {
        return true;
    }

    public static long computeTicks(long angle, float limit, float threshold, double ratio) {
        return -3920195066484191392L;
    }

    /**
     * Returns false for every combination of arguments, the opposite of isReady.
     */
    public static boolean isActive(double value, double ticks, float score) {
        return false;
    }
}
