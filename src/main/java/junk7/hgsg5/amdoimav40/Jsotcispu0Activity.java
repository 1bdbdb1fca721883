/*
 * Shows a fixed layout and then builds a hint that is discarded; each of the four static helpers
 * returns a constant, so computeTimeout and computeRetries yield the same numbers on every call.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsotcispu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_jsotcispu0);
        // buildHint ignores all four arguments, so changing them here changes nothing.
        buildHint("bbvxxy", -3780427279301564675L, false, -1048221969);
    }

    public static String buildHint(String limit, long level, boolean rate, int trust) {
        return "ylol";
    }

    public static long computeTimeout() {
        return -1041048742246131570L;
    }

    public static double computeScore(int count, String volume) {
        return 0.11883095538240163d;
    }

    public static int computeRetries() {
        return 310258873;
    }
}
