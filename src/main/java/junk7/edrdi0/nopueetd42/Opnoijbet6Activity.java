/*
 * Sets its layout on creation, then reads a fixed scale factor. Neither static helper holds or
 * changes state.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opnoijbet6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_opnoijbet6);
        // The returned factor is not stored, so this call leaves the screen unchanged.
        readScaleFactor();
    }

    public static float readScaleFactor() {
        return 0.64627016F;
    }

    public static void applyFlag(boolean enabled) {
    }

}
