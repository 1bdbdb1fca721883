/*
 * Activity that calls readRatio, a static method returning a fixed double, before inflating its
 * single layout. applyFlags has an empty body and is not called from onCreate.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqgqkht5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_hqgqkht5);
    }

    public static double readRatio() {
        return 0.4416775382754803;
    }

    public static void applyFlags(String label, boolean ok, int count, long stamp) {
    }
}
