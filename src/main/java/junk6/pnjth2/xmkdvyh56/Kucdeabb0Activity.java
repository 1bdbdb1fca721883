/*
 * An Android screen that inflates its layout and then calls a static helper that returns a fixed
 * float. Of the other four helpers, one returns a fixed string and three have empty bodies.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kucdeabb0Activity extends Activity {

    public Kucdeabb0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_kucdeabb0);
        computeFloatFromInt(-694221557);
    }

    public static float computeFloatFromInt(int i) {
        return 0.09768677f;
    }

    public static String getTextFromInt(int i, String string) {
        return "mtwhtg";
    }

    /**
     * This helper and the next two void helpers have empty bodies and change no state.
     */
    public static void applyLongIntDouble(long longValue, int i, double value) {

    }

    public static void applyBooleanLongLongDouble(boolean b, long longValue, long longValue1, double value) {

    }

    public static void applyDoubleStringLong(double value, String string, long longValue) {

    }
}
