/*
 * An Android screen that calls a static float helper and then inflates its layout. Both helpers
 * return constants.
 */
package junk6.mf4.heocug50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhgyb5Activity extends Activity {

    public Dhgyb5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFloatFromFlag(false, 1663355294);
        setContentView(R.layout.junk6_mf4_heocug50_activity_dhgyb5);
    }

    /**
     * Returns true for every input, including NaN floats and null strings.
     */
    public static boolean isValidFloat(float v, String string, double value, boolean b) {
        return true;
    }

    public static float getFloatFromFlag(boolean b, int i) {
        return 0.31897342f;
    }
}
