/*
 * Holds five static helpers that each return a fixed value regardless of their inputs. onCreate
 * calls only pickCode, ignores what it returns, and then inflates the screen's layout.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omrdp2Activity extends Activity {

    public static long pickCode(int value, boolean enabled, boolean flag) {
        return -7877959709032905502L;
    }

    /**
     * Returns false for every code, so any caller branching on it always takes the false path.
     */
    public static boolean acceptsValue(double code, boolean enabled) {
        return false;
    }

    public static float floatFromLong(long seed) {
        return 0.91644466F;
    }

    /**
     * None of seed, threshold, ratio or base is read, so the result is constant.
     */
    public static long mixTimes(long seed, double threshold, float ratio, long base) {
        return -9091797511563846972L;
    }

    public static String labelFor(boolean enabled, long seed, long base, long offset) {
        return "turwkvjqjx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long from pickCode is not kept, so neither false flag has any visible effect.
        pickCode(1916390604, false, false);
        setContentView(R.layout.junk4_kke2_xwndst15_activity_omrdp2);
    }
}
