/*
 * An activity that calls toggleWeight during creation before inflating its layout; threshold,
 * toggleWeight and isOdd all return constants.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqicl6Activity extends Activity {

    public static double threshold() {
        return 0.4627798606233734;
    }

    public static float toggleWeight(boolean flag) {
        return (float) 0.8386793;
    }

    /**
     * Returns false for every number, odd or even; for example, 3 gives false.
     */
    public static boolean isOdd(int number) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleWeight(true);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_mqicl6);
    }
}
