/*
 * Calls checkThreshold before inflating its layout. That check returns true for every limit, so
 * the float passed in never changes the outcome, whether it is zero, negative or above one.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrumtrwx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.9212899F);
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_vrumtrwx7);
    }

    public static boolean checkThreshold(float limit) {
        return true;
    }
}
