/*
 * Shows one fixed layout when the activity is created. Its static helpers ignore their arguments
 * and return constants, and onCreate calls only seedLong, whose result it drops.
 */
package junk4.kfspdg2.fvndjwqchgnr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkrlym1Activity extends Activity {

    public static long seedLong() {
        return -2701792090040374682L;
    }

    /**
     * Returns the same constant whatever code, level and ratio are passed.
     */
    public static long mixLongValue(int code, double level, float ratio) {
        return 919734002551676403L;
    }

    public static boolean flagSet() {
        return false;
    }

    public static boolean checkFlag(long seed, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws SuperNotCalledException if an Activity's onCreate
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        seedLong();
        setContentView(R.layout.junk4_kfspdg2_fvndjwqchgnr29_activity_gkrlym1);
    }
}
