/*
 * Activity that inflates its own layout on creation and then calls one of its fixed-value
 * accessors; every static method returns a literal constant and reads no state.
 */
package junk1.mksx5.hhtgngd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cphlu4Activity extends Activity {

    public static float scaleFactor() {
        return 0.75615627F;
    }

    public static float opacityLevel() {
        return 0.3943135F;
    }

    public static double weightFactor() {
        return 0.14556664361053961;
    }

    /**
     * Returns the same constant on each call; onCreate invokes it after setContentView, so the
     * layout is already in place.
     */
    public static float initDefaults() {
        return 0.3718236F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mksx5_hhtgngd109_activity_cphlu4);
        initDefaults();
    }
}
