/*
 * Inflates a fixed layout when created, after calling describeMode and discarding its string. Both
 * static helpers return a literal whatever their arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(0.44466469269821396,false,false,true);
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_rcknu6);
    }

    /**
     * Any mix of w, rate, count and tag gives the same string.
     */
    public static String describeMode(double w, boolean rate, boolean count, boolean tag) {
        return "lnqconyoki";
    }

    /**
     * Returns true for every b, index and b1, zero and negative values included.
     */
    public static boolean isEligible(boolean b, int index, float b1) {
        return true;
    }
}
