/*
 * Calls an empty offset hook before showing its layout. The other static helpers also ignore their
 * inputs, and one of them returns a fixed long.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvemidrre4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.27090704F, 633378145);
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_rvemidrre4);
    }

    public static void applyOffsets(float start, int increments) {
    }

    public static void applyEnabled(boolean enabled) {
    }

    /**
     * Returns the same negative long for any code, null included. No parsing is done.
     */
    public static long parseTimeout(String code) {
        return -7265061241349252343L;
    }

}
