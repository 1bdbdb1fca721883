/*
 * Passes four fixed numbers to weighFactor before inflating its layout. Every helper returns a
 * constant, so weighFactor, ratioFor, meanValue, stampTime and sumRatio give the same result for
 * any inputs, a null text or pattern included.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdkra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not kept, and the call runs before setContentView without touching
        // any view.
        weighFactor(0.7932482643174671, -1644831203611922247L, -1116287099, 0.42473626F);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_kdkra5);
    }

    public static float weighFactor(double value, long identifier, int delta, float scale) {
        return 0.04042685F;
    }

    public static double ratioFor(long identifier, String pattern, float scale) {
        return 0.08821890346790606;
    }

    public static double meanValue() {
        return 0.41242268621013867;
    }

    public static long stampTime(float factor, String text, long start) {
        return -7277324142806641925L;
    }

    /**
     * Returns a negative constant long for any factor, weight, base and scale, so no summing
     * occurs.
     */
    public static long sumRatio(float factor, double weight, double base, float scale) {
        return -2172590059894255357L;
    }
}
