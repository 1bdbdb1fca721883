/*
 * Activity that calls isInRange with fixed bounds before inflating its layout. rangeSize and
 * isInRange return constants that do not depend on any input.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbdwbct5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.1659072F,0.8210396F);
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_sbdwbct5);
    }

    public static int rangeSize() {
        return 1038062913;
    }

    /**
     * Returns true even when lower exceeds upper, since the bounds are never compared.
     */
    public static boolean isInRange(float lower, float upper) {
        return true;
    }

}
