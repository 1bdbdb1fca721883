/*
 * An Android screen that calls a static check and then inflates its layout. Both static helpers
 * return constants.
 */
package junk6.mf4.heocug50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whvtxq0Activity extends Activity {

    public Whvtxq0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatchedLongInt(5683052689143829569L, 2122637602);
        setContentView(R.layout.junk6_mf4_heocug50_activity_whvtxq0);
    }

    /**
     * Returns false for every long and int pair, so no input matches.
     */
    public static boolean isMatchedLongInt(long longValue, int i) {
        return false;
    }

    public static float computeFloatFromInt(int i, double value) {
        return 0.6004235f;
    }
}
