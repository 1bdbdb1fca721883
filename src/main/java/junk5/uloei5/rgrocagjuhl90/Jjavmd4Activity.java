/*
 * Inflates its layout and only then calls checkFlag. Because checkFlag returns true for either
 * flag and touches no state, placing it after setContentView has no effect on what appears.
 */
package junk5.uloei5.rgrocagjuhl90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjavmd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uloei5_rgrocagjuhl90_activity_jjavmd4);
        checkFlag(false);
    }

    public static double ratioFor(int delta) {
        return 0.5249332781025403;
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean checkFlag(boolean verbose) {
        return true;
    }
}
