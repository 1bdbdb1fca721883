/*
 * Computes a window before showing its layout. All four compute helpers ignore their arguments and
 * return fixed literals, so bucket, window, nonce and delta never vary.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbdocxip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(0.24006885F, false);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_hbdocxip0);
    }

    public static int computeBucket(double delay) {
        return -605000263;
    }

    public static long computeWindow(float scale, boolean offset) {
        return -8203901445884101489L;
    }

    /**
     * Returns one positive long for any start string, null included.
     */
    public static long computeNonce(String start) {
        return 5871482788556690821L;
    }

    public static double computeDelta(String salt, long scale, float delay) {
        return 0.07291184864038291;
    }

}
