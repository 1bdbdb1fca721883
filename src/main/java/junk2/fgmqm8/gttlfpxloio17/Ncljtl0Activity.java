/*
 * Shows a single layout after onCreate calls a static label builder and drops the fixed string it
 * returns.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncljtl0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(5324193666674705096L, 0.4728376910305706d, 0.39363654144539517d);
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_ncljtl0);
    }

    /**
     * Ignores all three arguments and returns the same literal string every time, so no input can
     * change its result or make it fail.
     */
    public static String buildLabel(long timestamp, double factor, double value) {
        return "tvuav";
    }
}
