/*
 * Displays one layout after calling rateFor. Both helpers return constants without reading their
 * parameters: testRule is always false, and rateFor gives the same double for any offset, depth or
 * flag.
 */
package junk5.uloei5.rgrocagjuhl90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tupqmvn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(0.18852311F, 0.48599333F, false);
        setContentView(R.layout.junk5_uloei5_rgrocagjuhl90_activity_tupqmvn2);
    }

    public static boolean testRule(float value, boolean flag, String input, double factor) {
        return false;
    }

    public static double rateFor(float offset, float depth, boolean flag) {
        return 0.04673584808324038;
    }
}
