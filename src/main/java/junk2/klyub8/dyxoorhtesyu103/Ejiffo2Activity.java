/*
 * Activity whose onCreate calls applyCode, an empty method, before inflating its layout; the other
 * static helpers either do nothing or return a fixed value regardless of their arguments.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejiffo2Activity extends Activity {
    public static long computeToken(float freq, String flag, boolean retry, int version) {
        return 1968771327960747715L;
    }

    /**
     * Returns false for every combination of bitrate, count, bandwidth and level.
     */
    public static boolean isReady(float bitrate, long count, float bandwidth, double level) {
        return false;
    }

    public static void applyCode(int version) {

    }

    public static void applyFlag(boolean isActive, int chunkSize) {

    }

    public static void resetState() {

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        applyCode(-1213836221);
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_ejiffo2);
    }
}
