/*
 * An activity that calls isActive once during creation and then shows its layout; all four static
 * helpers return constants that do not depend on their arguments.
 */
package junk2.twnw3.kjlicnfkncj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhbpbymdr1Activity extends Activity {

    /**
     * Always false, whatever the value, NaN included.
     */
    public static boolean isActive(double value) {
        return false;
    }

    public static String label(double value) {
        return "wsntu";
    }

    public static float bias() {
        return (float) 0.16609937;
    }

    public static float scale(float factor) {
        return (float) 0.5289402;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.4778833870375666);
        setContentView(R.layout.junk2_twnw3_kjlicnfkncj52_activity_fhbpbymdr1);
    }
}
