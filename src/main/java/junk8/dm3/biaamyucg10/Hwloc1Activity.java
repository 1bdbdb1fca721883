/*
 * Android activity with five static helpers that return constants or do nothing; onCreate calls
 * the empty updateState and then shows its layout.
 */
package junk8.dm3.biaamyucg10;

import android.app.Activity;
import android.os.Bundle;

public class Hwloc1Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    public static long readTimestamp() {
        return -7063761680487965668L;
    }

    public static int computeIndex(float state) {
        return -1658331853;
    }

    /**
     * Neither argument is stored, so no later call sees the values passed here.
     */
    public static void updateState(boolean attempts, float total) {

    }

    public static float scaleValue(float key, double id, boolean score, int min) {
        return 0.57557446F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(false, 0.1684534F);
        setContentView(cn.talrolor.promotion.R.layout.junk8_dm3_biaamyucg10_activity_hwloc1);
    }

}
