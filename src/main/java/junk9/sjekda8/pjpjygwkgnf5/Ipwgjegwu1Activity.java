/*
 * Activity that inflates one layout and then calls readRatio; both static helpers return fixed
 * constants, so neither the arguments nor the call order affect what is shown.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipwgjegwu1Activity extends Activity {
    public static float readRatio(double proposed, boolean responsive, String tag) {
        return 0.48377132F;
    }

    public static double computeWeight(int complexity, long signature, float ratioValue, int depth) {
        return 0.5095494660510995;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_ipwgjegwu1);
        // Runs after setContentView here, but the return value is dropped.
        readRatio(0.8615378009889729, false, "texkuvkpsf");
    }
}
