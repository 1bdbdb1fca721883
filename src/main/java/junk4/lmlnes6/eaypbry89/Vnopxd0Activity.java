/*
 * Activity that calls the empty static runWarmup and then inflates its single layout; the call has
 * no effect on the screen.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnopxd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runWarmup();
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_vnopxd0);
    }

    public static void runWarmup() {
    }
}
