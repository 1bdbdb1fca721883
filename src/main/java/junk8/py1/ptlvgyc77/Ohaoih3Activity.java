/*
 * Activity that calls describeMode with fixed flags and a fixed mode before inflating its layout.
 * describeMode returns a constant string, and applyBounds has an empty body, so any lower and
 * upper pair is accepted in either order.
 */
package junk8.py1.ptlvgyc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohaoih3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false,-1818046024,true);
        setContentView(R.layout.junk8_py1_ptlvgyc77_activity_ohaoih3);
    }

    public static void applyBounds(boolean flag, double lower, double upper, boolean enabled) {
    }

    public static String describeMode(boolean flag, int mode, boolean enabled) {
        return "vuolm";
    }

}
