/*
 * Calls hashKey with a fixed long and string, then inflates its layout. hashKey, clampIndex and
 * checkRange each return a constant and isActive returns false, so no hashing or range test is
 * performed.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwxqgfe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(4012817799019364600L, "fkvcwwgk");
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_kwxqgfe7);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Returns the same int whatever factor, scale and level are, with no bound applied to any of
     * them.
     */
    public static int clampIndex(float factor, float scale, int level) {
        return 1104339220;
    }

    public static int hashKey(long identifier, String label) {
        return 444620264;
    }

    public static boolean checkRange(double value, int limit, int other) {
        return true;
    }
}
