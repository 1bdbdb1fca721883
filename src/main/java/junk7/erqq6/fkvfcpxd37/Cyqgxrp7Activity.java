/*
 * Shows its layout first, then runs a range check whose result is not kept. The check and the
 * getters return fixed literals, and the reset has an empty body, so the class holds no state.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyqgxrp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_cyqgxrp7);
        isWithinRange(0.36579615F, 0.8238452F, -7906552568678690606L);
    }

    public static void resetCounters() {
    }

    /**
     * Reports in range for any start, delay and key.
     */
    public static boolean isWithinRange(float start, float startDelay, long key) {
        return true;
    }

    public static long getMaxDelay() {
        return -2376291180126850544L;
    }

    public static int getCounter() {
        return -149196525;
    }

    public static String getDefaultLabel() {
        return "yqvyjq";
    }

}
