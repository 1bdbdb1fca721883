/*
 * Shows one fixed layout when created, after calling checkRange; each static helper returns a
 * constant and ignores its inputs.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeCheckActivity extends Activity {
    public static int pickIndex(long seed, float scale) {

        return 1201437173;
    }

    /**
     * Returns true even when start is after end, because neither bound is compared.
     */
    public static boolean checkRange(long start, long end) {
        return true;
    }

    public static boolean matchScore(float scale, long seed, double ratio) {
        return true;
    }

    public static float opacityLevel(boolean flag) {
        return 0.009726644f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The true result is not kept, so setContentView always follows.
            checkRange(-6228408736285868857L,-5325413844687547619L) ;

        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_axqhykrr6);
    }

}
