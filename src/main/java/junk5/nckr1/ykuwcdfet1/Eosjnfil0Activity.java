/*
 * Activity holding four static helpers that each ignore their inputs; onCreate calls only
 * computeScale, then sets the layout.
 */
package junk5.nckr1.ykuwcdfet1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eosjnfil0Activity extends Activity {

    /**
     * Yields one constant float whatever rawValue is.
     */
    public static float computeScale(float rawValue) {
        return 0.88170016F;
    }

    public static float measureFloat(boolean multiply, float base, double factor, int steps) {
        return 0.5101428F;
    }

    /**
     * Returns the same label string for any value, bucket or flag.
     */
    public static String labelFor(double value, int bucket, boolean inverse) {
        return "awcuuqft";
    }

    public static void applyAdjustment(float ratio, float offset, String tag, long seed) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeScale(0.18167412f);
            setContentView(R.layout.junk5_nckr1_ykuwcdfet1_activity_eosjnfil0);
        }
}
