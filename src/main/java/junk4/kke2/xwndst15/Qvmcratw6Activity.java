/*
 * Sets the layout on creation after a call to deriveLong whose value is dropped; nameLabel and
 * scaleText return fixed results.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvmcratw6Activity extends Activity {

    public static String nameLabel() {
        return "chdaxxqwyi";
    }

    /**
     * Ignores base and offset, so no arithmetic on them can overflow, and the same long always
     * comes back.
     */
    public static long deriveLong(double base, long offset) {
        return -2466790485289643114L;
    }

    /**
     * text may be null, since it is never used.
     */
    public static float scaleText(String text, double level) {
        return 0.6682936F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLong(0.009877153124278282, 8228372999415826399L);
        setContentView(R.layout.junk4_kke2_xwndst15_activity_qvmcratw6);
    }
}
