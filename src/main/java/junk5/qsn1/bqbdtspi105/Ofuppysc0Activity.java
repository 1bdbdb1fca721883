/*
 * Activity that only sets its layout in onCreate; its static helpers return constant longs or do
 * nothing.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofuppysc0Activity extends Activity {

/**
 * Returns one constant long; a and b are not combined.
 */
public static long accumulate(float a, double b) {
        return 9070693812029902821L;
    }

    public static long peekStamp(double seed) {
        return -9214412377174427918L;
    }

    public static void clearBuffer() {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_ofuppysc0);
        }
}
