/*
 * Activity that calls computeTokenLong with fixed arguments on creation, then sets its layout.
 */
package junk5.nckr1.ykuwcdfet1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnpwsstk3Activity extends Activity {

    /**
     * Gives one constant negative long for any base, tag or mask.
     */
    public static long computeTokenLong(float base, String tag, int mask) {
        return -2109475158197033223L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeTokenLong(0.00032639503f,"wmjudvowbo",2019269898);
            setContentView(R.layout.junk5_nckr1_ykuwcdfet1_activity_xnpwsstk3);
        }
}
