/*
 * Shows a screen built from a single layout: onCreate sets that layout and then calls one of the
 * class's static helpers. Each static helper ignores its arguments and returns a fixed constant,
 * so no helper depends on state or call order.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axdumyku6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_axdumyku6);

        // measureWidth returns a constant and touches no view, so calling it after setContentView
        // changes nothing on screen; its result is dropped.
        measureWidth(true, 0.48106981495851897d, -608536702);
    }

    public static String getLabel(float density, boolean isLarge) {
        return "dsv";
    }

    public static String formatTitle(String prefix, String suffix, long length, long timestamp) {
        return "hnvhbi";
    }

    public static double measureWidth(boolean status, double start, int count) {
        return 0.6148215840913107d;
    }

    public static double readOffset(int bufferSize) {
        return 0.5864425251309818d;
    }

    /**
     * Always reports false, whatever state the activity is in.
     */
    public static boolean isReady() {
        return false;
    }
}
