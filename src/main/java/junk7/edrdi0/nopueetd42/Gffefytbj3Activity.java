/*
 * Calls a static hook with an int, then shows its own layout. The hook does nothing with the
 * value.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gffefytbj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. The hook has an empty body, so this order changes
        // nothing.
        applyStartupFlag(-523698212);
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_gffefytbj3);
    }

    public static void applyStartupFlag(int startTime) {
    }

}
