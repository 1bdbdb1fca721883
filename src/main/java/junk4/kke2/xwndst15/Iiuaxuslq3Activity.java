/*
 * Computes weightFor once in onCreate, drops the result, then inflates its layout; both helpers
 * return constants.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiuaxuslq3Activity extends Activity {

    /**
     * Returns one fixed long for any seed, since no bits of seed reach the result.
     */
    public static long shiftValue(long seed) {
        return 5543154541527045623L;
    }

    public static double weightFor(int level, long seed) {
        return 0.05755939106100927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-80775623, 3850191579233084778L);
        setContentView(R.layout.junk4_kke2_xwndst15_activity_iiuaxuslq3);
    }
}
