/*
 * Activity that calls pickToken in onCreate before setting its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qitfn8Activity extends Activity {

    /**
     * Maps every v to the same int.
     */
    public static int mapIndex(int v) {
        return 1663672427;
    }

    /**
     * Returns one negative long for all four flag combinations.
     */
    public static long pickToken(boolean flag, boolean altFlag) {
        return -3522019497870370922L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pickToken(true,false);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_qitfn8);
        }
}
