/*
 * An Android screen that calls a static helper and then shows its layout. Both helpers return a
 * fixed value and read none of their inputs.
 */
package junk6.lq8.dpnatnnarflcd51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnpjqk2Activity extends Activity {

    public Jnpjqk2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but it has no side effects, so moving it after
        // setContentView would not change the result.
        computeDoubleValue(4037187316472755376L, "pvwcuswar", 0.8712966421899538D, "krcwebxvv");
        setContentView(R.layout.junk6_lq8_dpnatnnarflcd51_activity_jnpjqk2);
    }

    public static double computeDoubleValue(long longValue, String string, double value, String string1) {
        return 0.3660030244985617;
    }

    public static float getFloatValue() {
        return 0.4817258f;
    }
}
