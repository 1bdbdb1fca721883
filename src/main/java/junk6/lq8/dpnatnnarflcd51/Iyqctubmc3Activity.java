/*
 * An Android screen that shows its own layout when it is created. Each of its static helpers
 * returns one fixed value, whatever arguments it gets.
 */
package junk6.lq8.dpnatnnarflcd51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyqctubmc3Activity extends Activity {

    public Iyqctubmc3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lq8_dpnatnnarflcd51_activity_iyqctubmc3);
        // Runs after the layout is set. The method only returns a constant and touches no state,
        // so this call leaves the screen unchanged.
        computeLongValue(0.9104237846577837D, 7707191671081233566L, "glhi", true);
    }

    public static long computeLongValue(double value, long longValue, String string, boolean b) {
        return 9040414239642650377L;
    }

    public static float computeFloatValue(double value, boolean b, double aDouble, float v) {
        return 0.03678596f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeFixedInt(float v) {
        return -253142948;
    }

    public static boolean isFlagged(int i, float v, int i1, boolean b) {
        return false;
    }
}
