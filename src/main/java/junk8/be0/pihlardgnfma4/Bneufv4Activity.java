/*
 * Android activity whose onCreate calls a hash helper and then inflates its layout; both static
 * helpers return constants.
 */
package junk8.be0.pihlardgnfma4;

import android.app.Activity;
import android.os.Bundle;

public class Bneufv4Activity extends Activity {

    /**
     * Yields the same int for any value, timestamp and seed, null value included, since none of
     * them is read.
     */
    public static int computeHash(String value, long timestamp, long seed) {
        return 1343311369;
    }

    public static float getRatio() {
        return 0.5591241F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("jkmiw", -5573311681114438728L, 5730054104088242743L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_be0_pihlardgnfma4_activity_bneufv4);
    }
}
