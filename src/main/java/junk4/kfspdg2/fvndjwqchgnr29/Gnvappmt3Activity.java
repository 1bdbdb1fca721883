/*
 * Creates an activity that inflates its own layout. Its static helpers return fixed values
 * regardless of input, and onCreate calls scaleRatio with a constant seed and ignores the ratio it
 * gets back.
 */
package junk4.kfspdg2.fvndjwqchgnr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnvappmt3Activity extends Activity {

    public static long offsetLong(int count) {
        return 6024340983765378726L;
    }

    public static double scaleRatio(long seed) {
        return 0.09077737924714835;
    }

    /**
     * The body is empty, so calling it does nothing.
     */
    public static void runTask() {
    }

    public static boolean gateOpen(boolean enabled, float value, long seed, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded, so this call leaves the activity unchanged.
        scaleRatio(-5323138654389910443L);
        setContentView(R.layout.junk4_kfspdg2_fvndjwqchgnr29_activity_gnvappmt3);
    }
}
