/*
 * Inflates one layout, then calls the column helper and drops its int. All three static helpers
 * take no arguments and return constants.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtycfwebh2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_qtycfwebh2);
        computeColumns();
    }

    public static int computeColumns() {
        return -1933600441;
    }

    /**
     * The start time is a fixed negative long and is not read from any clock.
     */
    public static long computeStartTime() {
        return -2173607093888445352L;
    }

    /**
     * Also fixed, and not computed from the start time.
     */
    public static long computeEndTime() {
        return 4299625622105227175L;
    }
}
