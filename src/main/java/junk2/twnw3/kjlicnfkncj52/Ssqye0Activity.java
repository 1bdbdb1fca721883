/*
 * An activity that calls factor with fixed arguments during creation and then inflates its layout;
 * factor ignores both arguments and returns one constant float.
 */
package junk2.twnw3.kjlicnfkncj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssqye0Activity extends Activity {

    public static float factor(String text, double value) {
        return (float) 0.9632998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor("nxdoxcqfy", 0.5808636614264719);
        setContentView(R.layout.junk2_twnw3_kjlicnfkncj52_activity_ssqye0);
    }
}
