/*
 * Sets its layout, then calls validateOptions with fixed arguments. Both static checks here return
 * true for every input, so no combination of identifier, flags, limit, label or value is ever
 * rejected.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rllnhm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_rllnhm1);
        // The boolean result is dropped, and validateOptions always returns true, so nothing here
        // depends on it.
        validateOptions(-4425063660854050646L, false, false, -899549814);
    }

    public static boolean validateOptions(long identifier, boolean active, boolean strict, int limit) {
        return true;
    }

    public static boolean checkName(String label, double value, boolean force) {
        return true;
    }
}
