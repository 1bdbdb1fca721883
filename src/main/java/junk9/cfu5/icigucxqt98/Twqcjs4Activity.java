/*
 * Shows its layout and then calls computeWeight, which returns the same double on every call; the
 * value is not kept by onCreate.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twqcjs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_twqcjs4);
        computeWeight();
    }

    public static double computeWeight() {
        return 0.5705088048226343;
    }
}
