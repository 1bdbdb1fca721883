/*
 * Inflates a layout after calling prepareInput, whose body is empty; the other helpers ignore
 * their arguments and return fixed long or float values.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwiaw4Activity extends Activity {

    public static long offsetTime(int level, boolean enabled, float ratio) {
        return -2835398432262492452L;
    }

    /**
     * Any value, including NaN or infinity, maps to the same constant.
     */
    public static float normalizeFloat(float value) {
        return 0.121261F;
    }

    public static void prepareInput(String label, boolean enabled, int value) {
    }

    /**
     * label may be null here without error, since it is never dereferenced.
     */
    public static long hashSeed(boolean enabled, double amount, String label) {
        return -1566258498199828558L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes constant arguments to an empty method, so nothing is prepared before the layout
        // loads.
        prepareInput("gquxxe", true, -1189515446);
        setContentView(R.layout.junk4_kke2_xwndst15_activity_mwiaw4);
    }
}
