/*
 * Activity that calls mixColor with four fixed channel values before inflating its layout.
 * mixColor, colorName and computeSeed each return a constant regardless of their arguments, and
 * they share no state.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwvkqcp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixColor(0.4708889F,0.288292F,0.655212F,0.86399287F);
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_kwvkqcp5);
    }

    public static String colorName(int index) {
        return "tnyrl";
    }

    /**
     * The r, g, b and a arguments are never read, so any input gives the same int.
     */
    public static int mixColor(float r, float g, float b, float a) {
        return -1770076032;
    }

    public static long computeSeed(boolean flag, double value) {
        return -6386476696833579917L;
    }

}
