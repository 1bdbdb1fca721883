/*
 * Inflates one layout and does nothing else at creation. The five static helpers are independent,
 * and each returns a fixed string, float, boolean or int regardless of its arguments.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjjej3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_wjjej3);
    }

    public static String buildHint(String message, double timestamp, int total) {
        return "vwsdc";
    }

    public static float readHeight() {
        return 0.88873714f;
    }

    public static String buildSubtitle(float width) {
        return "lfh";
    }

    /**
     * Any index, including a negative or out-of-range value, gives true.
     */
    public static boolean isEnabled(int index) {
        return true;
    }

    /**
     * The result is the same negative number on every call, and no argument changes it.
     */
    public static int computeIndex(double threshold, double width, boolean score, String flag) {
        return -1661648373;
    }
}
