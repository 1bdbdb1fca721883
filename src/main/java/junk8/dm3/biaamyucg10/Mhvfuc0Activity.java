/*
 * Android activity holding five constant-returning static helpers; onCreate calls measureRatio
 * with a large key, discards the double and inflates the layout.
 */
package junk8.dm3.biaamyucg10;

import android.app.Activity;
import android.os.Bundle;

public class Mhvfuc0Activity extends Activity {

    /**
     * The key is never read, so any int, the one from onCreate included, yields the same ratio.
     */
    public static double measureRatio(int key) {
        return 0.5515712781115342;
    }

    public static int countItems(float timestamp, double weight) {
        return -162281437;
    }

    public static long getDuration() {
        return -7888937004345469849L;
    }

    public static String getName() {
        return "bixccfjxsm";
    }

    /**
     * Returns one fixed string; a null key does not throw because it is never dereferenced.
     */
    public static String describeState(int index, boolean code, String key) {
        return "wkbkjy";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1747312029);
        setContentView(cn.talrolor.promotion.R.layout.junk8_dm3_biaamyucg10_activity_mhvfuc0);
    }


}
