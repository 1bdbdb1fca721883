/*
 * Runs onCreate for a single screen: it first evaluates testThreshold, which always answers false,
 * and then inflates its layout.
 */
package junk4.kfspdg2.fvndjwqchgnr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qselkfnx4Activity extends Activity {

    public static boolean testThreshold(double level, double ratio, boolean enabled, float amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is thrown away, so the layout is set the same way whatever the result
        // would be.
        testThreshold(0.37640794049889925, 0.9561371434933794, true, 0.2821045F);
        setContentView(R.layout.junk4_kfspdg2_fvndjwqchgnr29_activity_qselkfnx4);
    }
}
