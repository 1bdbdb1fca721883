/*
 * Inflates one layout after calling the stamp helper with literal arguments and ignoring the long
 * it returns. Each static helper either returns one fixed value or does nothing, independent of
 * its inputs, so there is no shared state and no required call order.
 */
package junk2.go9.xpayurdpcqh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlypy5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-5910615313627907768L, "qhnnlrhubs", 0.89948034f, "vkyhq");
        setContentView(R.layout.junk2_go9_xpayurdpcqh45_activity_nlypy5);
    }

    public static String readName() {
        return "ovfw";
    }

    /**
     * Has no body, so neither argument is recorded.
     */
    public static void trackProgress(long config, double duration) {
        ;
    }

    /**
     * Returns the same long for any config, string, offset or count, including null strings.
     */
    public static long computeStamp(long config, String value, float offset, String count) {
        return 5864217460506175457L;
    }

    public static int computeCode(boolean value, float offset, String index, double seed) {
        return -1191233558;
    }

    public static int computeBatch(double progress) {
        return 1935416119;
    }
}
