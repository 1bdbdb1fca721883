/*
 * Calls a message hook, then sets its layout on creation. The hook has an empty body, and the two
 * compute helpers return fixed literals whatever they are given.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Venfgar1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("lqr");
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_venfgar1);
    }

    /**
     * Empty body, so the key passed from onCreate is never read.
     */
    public static void logMessage(String key) {
    }

    public static double computeWeight(long baseDelay, double timeWindow, boolean enabled, String message) {
        return 0.11475112287971279;
    }

    public static long computeTimestamp(float timeWindow, String tag, float salt) {
        return 7247923057210933848L;
    }

}
