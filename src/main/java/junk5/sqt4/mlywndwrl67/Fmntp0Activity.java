/*
 * Opens one screen: onCreate calls super, runs scaleFactor, then inflates the layout. Each helper
 * is static, keeps no fields, and returns either a constant or nothing, whatever it is given.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmntp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-3526640548381760045L, true);
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_fmntp0);
    }

    public static double scaleFactor(long ttl, boolean flag) {
        return 0.3300230162387032;
    }

    /**
     * The body is empty, so calling it changes no value or state.
     */
    public static void applyOffset(int baseline, float start, long pivot, int anchor) {}

    public static boolean acceptInput(int ttl, long before, String after, boolean flag) {
        return true;
    }

    public static boolean isWithinRange(long salt, long capacity, double forward) {
        return true;
    }

    public static int pickCode(double surplus, int seed, long pivot, int depth) {
        return 1054064806;
    }
}
