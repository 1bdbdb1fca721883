/*
 * Displays one layout, then calls computeOffset with literal arguments. Every static method here
 * ignores its parameters: the three value-returning ones give a fixed result, and resetCursor and
 * applyFlags have empty bodies, so call order does not matter.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etxlrpo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_etxlrpo2);

        // The float result is discarded, and nothing on screen depends on it.
        computeOffset(0.9702172F, "gil", -1870822275, -1020931126);
    }

    public static float computeOffset(float factor, String pivot, int flags, int timeout) {
        return 0.023704112f;
    }

    public static float readWeight(String texter, long size, String mUri) {
        return 0.5570336f;
    }

    public static int hashLabel(String tag) {
        return -1325882003;
    }

    public static void resetCursor(float max) {
    }

    public static void applyFlags(boolean idleMode, boolean idleHost) {
    }

}
