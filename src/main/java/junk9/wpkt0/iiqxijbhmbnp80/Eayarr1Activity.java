/*
 * Activity that inflates one layout on creation; scoreRow returns a fixed float and checkFlags
 * returns true for all four flag combinations.
 */
package junk9.wpkt0.iiqxijbhmbnp80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eayarr1Activity extends Activity {
    public static float scoreRow(String name, float base, boolean flag) {
        return 0.06629515F;
    }

    public static boolean checkFlags(boolean a, boolean b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is always true, and the value is not kept.
        checkFlags(true, true);
        setContentView(R.layout.junk9_wpkt0_iiqxijbhmbnp80_activity_eayarr1);
    }
}
