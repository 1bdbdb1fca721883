/*
 * Inflates one fixed layout when the activity is created, after calling isEnabled and dropping its
 * result. Each static method returns a literal that depends on none of its arguments, and no state
 * passes between calls.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup runs first, as Android requires; leaving it out makes the
        // framework throw.
        super.onCreate(savedInstanceState);
        isEnabled(3858854891485554433L);
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_ggfigxi3);
    }

    /**
     * Returns false for every v, so a caller has nothing to branch on.
     */
    public static boolean isEnabled(long v) {
        return false;
    }

    public static long resolveDuration(float c, long ts, String title, long v) {
        return -8641861826912804969L;
    }

    public static int calculateIndex(long d, int level, double c) {
        return 1352434030;
    }

    public static int computeCode(double b, String tag, String flag, float a) {
        return -838668144;
    }
}
