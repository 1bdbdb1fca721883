/*
 * On creation, evaluates isInRange and ignores the answer before setting the layout; all three
 * helpers return constants.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kybhplpxa1Activity extends Activity {

    public static int bandIndex() {
        return 355891290;
    }

    /**
     * Always false, even when value equals amount, because the two are never compared.
     */
    public static boolean isInRange(double value, double amount) {
        return false;
    }

    /**
     * Always true regardless of enabled, flag, ratio or threshold, so it never denies.
     */
    public static boolean allowsAccess(boolean enabled, float ratio, boolean flag, double threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.8315650876277546, 0.3769753649639336);
        setContentView(R.layout.junk4_kkto5_pecur7_activity_kybhplpxa1);
    }
}
