/*
 * Activity that calls the empty updateMeter hook with a fixed level before inflating its layout.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnchs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMeter(0.456515F);
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_cnchs0);
    }

    public static void updateMeter(float level) {
    }

    /**
     * Returns false for any text, including null, and for any count, so nothing ever reads as
     * expired.
     */
    public static boolean isExpired(String text, int count) {
        return false;
    }

}
