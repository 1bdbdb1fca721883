/*
 * On creation calls seedValue, discards the long it returns and inflates a fixed layout. Each
 * static helper returns a literal and keeps no state, so the same value comes back on every call.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk8_xv8_aegnhgvj35_activity_gjrrjrxx4);
    }

    /**
     * total is never used as a divisor, so a zero total raises no ArithmeticException and the same
     * double is returned.
     */
    public static double ratioOf(long b, long total) {
        return 0.9816931533490602;
    }

    public static double sampleRate(boolean v) {
        return 0.4532246026337664;
    }

    public static String renderSummary(double score, float c, long count, int index) {
        return "itohcsdtek";
    }

    /**
     * A null size gives the same float as any other string.
     */
    public static float weighValue(String size, boolean r) {
        return 0.5732158F;
    }

    public static long seedValue() {
        return -952080220406629001L;
    }
}
