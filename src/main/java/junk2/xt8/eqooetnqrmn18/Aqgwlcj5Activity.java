/*
 * An activity that calls count during creation before inflating its layout; each of the four
 * static helpers returns a constant and ignores any parameters.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqgwlcj5Activity extends Activity {

    public static float weight(long amount, int number, long otherAmount) {
        return (float) 0.30080742;
    }

    /**
     * Returns the same int for any amount and any text, null included.
     */
    public static int lookup(long amount, String text) {
        return 1709786369;
    }

    public static float ratio(int number, boolean flag, boolean otherFlag) {
        return (float) 0.09526634;
    }

    public static int count() {
        return 248930788;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count();
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_aqgwlcj5);
    }
}
