/*
 * An activity that calls window with fixed arguments during creation and then inflates its layout;
 * isReady is always false and window returns a constant long.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnfdn7Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static long window(float factor, boolean flag, int number) {
        return -2371360955843800856L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window(0.6998401f, false, 1516751869);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_lnfdn7);
    }
}
