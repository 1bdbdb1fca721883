/*
 * An activity whose onCreate runs the superclass setup and inflates its layout; the five static
 * helpers each return a fixed number regardless of their arguments and share no state.
 */
package junk2.twnw3.kjlicnfkncj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ingjudq3Activity extends Activity {

    /**
     * Never reads its four arguments, so negative or extreme amounts make no difference to the
     * result.
     */
    public static long stamp(long amount, boolean flag, long otherAmount, long thirdAmount) {
        return -9199311444616064544L;
    }

    public static double ratioOf(String text, String otherText, boolean flag) {
        return 0.5162455064065268;
    }

    public static float measure(double value, String text, long amount, double otherValue) {
        return (float) 0.36132038;
    }

    public static float level(long amount, float factor, double value, float otherFactor) {
        return (float) 0.5759437;
    }

    public static float gain() {
        return (float) 0.6564335;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_twnw3_kjlicnfkncj52_activity_ingjudq3);
    }
}
