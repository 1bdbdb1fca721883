/*
 * Shows one screen that calls loadTotal before inflating its layout; all three static helpers
 * return fixed literals and hold no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTotal();
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_filskrn7);
    }

    /**
     * Does not read name or traverse anything, so recursive has no effect and null names are
     * accepted.
     */
    public static int countItems(String name, boolean recursive) {
        return 298531441;
    }

    /**
     * Returns the same float for any weight, zero and negatives included.
     */
    public static float normalizeWeight(long weight) {
        return 0.9485316f;
    }

    public static long loadTotal() {
        return -1023049230193988635L;
    }
}
