/*
 * Calls getLevelCount and then displays one layout. Each of the four static methods returns a
 * fixed constant and ignores any parameters, so repeated calls give identical results and no call
 * depends on another.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxddeenv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int is discarded, and the call can come before setContentView because it
        // touches no view.
        getLevelCount("hdeyq", 0.32750291291780176d, 3097872554188906399L, -2114807406);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_yxddeenv1);
    }

    public static long getSessionId() {
        return (long) 5023469771161160963L;
    }

    public static int getVersionCode() {
        return (int) 1759462927;
    }

    public static int getLevelCount(String label, double phaseGap, long timestamp, int levels) {
        return (int) -237623964;
    }

    /**
     * Returns the same double for every factor, timeout, flag and camera id.
     */
    public static double getRatio(float factor, int timeoutMs, boolean forever, String cameraId) {
        return 0.6760339093295598d;
    }

}
