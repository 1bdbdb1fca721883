/*
 * Builds a label from four arguments before showing its layout. The builder ignores all four and
 * returns a fixed six-letter string.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uthlbhur0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is not stored, so changing these arguments has no visible effect.
        buildLabel(0.28922035974528715, "mwulmlnvsv", 8923669460978836306L, 0.37599003F);
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_uthlbhur0);
    }

    public static String buildLabel(double baseDelay, String nonce, long timeWindow, float startLevel) {
        return "qgqikr";
    }

}
