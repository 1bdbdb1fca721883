/*
 * Inflates the layout first and calls the density helper afterwards, discarding its double. The
 * order has no effect, since every static helper ignores its arguments and returns a constant.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipphca5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_ipphca5);
        computeDensity();
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double computeDensity() {
        return 0.45770339868539733d;
    }

    public static float computeScaleX(boolean total, double source) {
        return 0.930629980f;
    }

    public static float computeOffset(double title, double angle, boolean value, long count) {
        return 0.134989020f;
    }
}
