/*
 * Activity that sets its layout and then calls bucketOf; each of its five static helpers returns a
 * literal and keeps no state, so they may be called in any order.
 */
package junk1.ol7.tewkbyahvrtysy86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjxiwxx4Activity extends Activity {

    public static double scoreFor(float factor, int count, String text) {
        return 0.9540429789661132;
    }

    /**
     * The result is the same float whatever flag, text or values are passed.
     */
    public static float estimateLoad(boolean flag, String text, double value, double otherValue) {
        return 0.3670668F;
    }

    /**
     * Returns true for every pair of flags.
     */
    public static boolean isAllowed(boolean flag, boolean otherFlag) {
        return true;
    }

    /**
     * The bucket is a fixed negative int for any factor, including the 0.034991086F passed from
     * onCreate.
     */
    public static int bucketOf(float factor) {
        return -1832809989;
    }

    /**
     * Ignores all four inputs and returns one fixed int.
     */
    public static int tierFor(long amount, String text, int count, float factor) {
        return -1221273137;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ol7_tewkbyahvrtysy86_activity_mjxiwxx4);
        bucketOf(0.034991086F);
    }
}
