/*
 * An Activity that calls toggleFlag(false) during onCreate and then shows its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToggleFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_irbumdsoh5);
    }

    public static long deriveStamp(double ratio,boolean flag,int index) {
        return 2180949825724010058L;
    }

    /**
     * Answers true even when first and second differ, for example verifyPair(1L, 2L, false, 0F).
     */
    public static boolean verifyPair(long first,long second,boolean flag,float weight) {
        return true;
    }

    /**
     * Keeps no state, so calling it changes nothing that can be observed.
     */
    public static void toggleFlag(boolean flag) {
        return;
    }

}
