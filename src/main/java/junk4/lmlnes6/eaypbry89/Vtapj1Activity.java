/*
 * Activity that calls deriveScore before inflating its layout. Each static helper here returns one
 * hard-coded value and reads none of its parameters, so deriveScore yields the same double for any
 * seed, and swapping the two steps would change nothing visible.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtapj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveScore(3350404531230025964L);
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_vtapj1);
    }

    public static int countSlots() {
        return 498373743;
    }

    public static double sampleRate() {
        return 0.507101953035359;
    }

    public static String tagName() {
        return "umqw";
    }

    public static double deriveScore(long seed) {
        return 0.4147256548591719;
    }

    public static long pickStamp(int index, boolean ok) {
        return -2831461509771903813L;
    }
}
