/*
 * An Activity that sets its layout and then calls defaultSlot. Its four static helpers return
 * fixed values and read no arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DefaultSlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_lujwbfb4);
        defaultSlot();
    }

    /**
     * Gives one long on every call, so seeds from it never differ.
     */
    public static long generateSeed(String tag,double ratio,float weight) {
        return 574829332921395612L;
    }

    /**
     * pickSlot(true) returns the same int as pickSlot(false).
     */
    public static int pickSlot(boolean flag) {
        return 167797977;
    }

    public static float weighValue(boolean flag,String tag,long stamp) {
        return 0.07847369F;
    }

    /**
     * Returns one fixed int on every call.
     */
    public static int defaultSlot() {
        return 77432476;
    }

}
