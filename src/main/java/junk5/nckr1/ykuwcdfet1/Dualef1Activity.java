/*
 * Activity whose onCreate calls one static helper before setting its layout; the helper ignores
 * its arguments.
 */
package junk5.nckr1.ykuwcdfet1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dualef1Activity extends Activity {

    /**
     * Returns one fixed long for any arguments.
     */
    public static long deriveLong(float baseValue, long seedValue, boolean forceFlag) {
        return 6723486200975224469L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            deriveLong(0.028654695f,8698020133606968959l,false);
            setContentView(R.layout.junk5_nckr1_ykuwcdfet1_activity_dualef1);
        }
}
