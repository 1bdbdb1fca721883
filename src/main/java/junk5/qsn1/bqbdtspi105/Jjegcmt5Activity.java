/*
 * Activity that calls scaleToDouble with a fixed long on creation and then inflates its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjegcmt5Activity extends Activity {

public static double scaleToDouble(long momentan) {
        return 0.7804225741593716;
    }

    /**
     * Returns a constant float; key, cycled and iter are not read.
     */
    public static float measureRatio(long key, boolean cycled, long iter) {
        return 0.19372976F;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            scaleToDouble(7032973384829053204L);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_jjegcmt5);
        }
}
