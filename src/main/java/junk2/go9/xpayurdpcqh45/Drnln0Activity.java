/*
 * Shows one layout after calling a static level helper and throwing away its int result. The tag
 * helper likewise returns a fixed string, and neither helper reads its arguments.
 */
package junk2.go9.xpayurdpcqh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drnln0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 0.8787270029034265d, 0.9560649f);
        setContentView(R.layout.junk2_go9_xpayurdpcqh45_activity_drnln0);
    }

    /**
     * The result is a fixed negative int whatever the flag, timestamp or score.
     */
    public static int computeLevel(boolean title, double timestamp, float score) {
        return -922713771;
    }

    public static String buildTag(float ratio, float threshold, String value, int config) {
        return "ithvdijom";
    }
}
