/*
 * Shows its own layout once created. Its static helpers ignore every argument and each return one
 * fixed literal.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaopdfasa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_eaopdfasa5);
    }

    /**
     * Returns false for any weight and flag.
     */
    public static boolean isEnabled(double weight, boolean enabled) {
        return false;
    }

    public static long computeBaseTicks() {
        return 3218433136209709308L;
    }

    /**
     * Returns the same negative int whatever the inputs are, null strings included.
     */
    public static int computeChecksum(float limit, long handle, String key, String nonce) {
        return -1246036846;
    }

}
