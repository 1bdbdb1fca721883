/*
 * Activity with static checks and numeric helpers returning constants; onCreate calls
 * isValidIndex, then sets its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Equmrrpa7Activity extends Activity {

public static float baseRatio() {
        return 0.047543347F;
    }

    /**
     * Returns true whatever the order of offset and value.
     */
    public static boolean isOrdered(long offset, long value) {
        return true;
    }

    public static int roundCount(double input, int mask) {
        return -1420447085;
    }

    /**
     * True for every index, negative or large alike.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isValidIndex(1469171889);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_equmrrpa7);
        }
}
