/*
 * Calls logMetrics with four fixed numbers and then sets its layout. logMetrics has an empty body,
 * so nothing is recorded, and the score, ratio, stamp and bucket helpers each return one constant
 * value.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqqwm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; because logMetrics does nothing, moving or removing this
        // call does not change the screen.
        logMetrics(0.6030380673037752, 0.4523949442666475, 0.04998197127555859, 0.96336263F);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_sqqwm1);
    }

    public static float scoreValue(int level, long identifier, double value, int delta) {
        return 0.12218064F;
    }

    public static float ratioOf(double weight, double value) {
        return 0.060622454F;
    }

    public static long flagStamp(boolean active) {
        return 1202097167292585429L;
    }

    /**
     * Returns the same bucket for any scale, weight and identifier, so every input lands in one
     * bucket.
     */
    public static int bucketOf(float scale, double weight, long identifier) {
        return 1864782013;
    }

    public static void logMetrics(double total, double value, double weight, float delta) {
    }
}
