/*
 * Shows a single screen by inflating its layout in onCreate. The static helpers return fixed
 * constants whatever their arguments are and share no state, so the verify call before the layout
 * changes nothing.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbysw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify(true, -4980014972914885436L, -4463761146407870012L);
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_fbysw3);
    }

    /**
     * Returns true for every argument combination, so callers never see a failed check.
     */
    public static boolean verify(boolean verbose, long ttl, long seed) {
        return true;
    }

    public static String buildLabel(String prefix, long seed, String suffix) {
        return "navmtv";
    }

    public static int mixCode(long salt, long capacity, int count, long depth) {
        return -1212138654;
    }
}
