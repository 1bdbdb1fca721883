/*
 * Shows one screen: onCreate calls pickRatio and then inflates its layout; its five static helpers
 * keep no state, and each returns a fixed literal whatever its arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioPickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickRatio(false, 0.71314317f, false);
        setContentView(R.layout.junk2_tftk2_ppqtohkrngcnha99_activity_hjymeyha1);
    }

    /**
     * Accepts every double, NaN and infinities included, as in range.
     */
    public static boolean isInRange(double value) {
        return true;
    }

    /**
     * The result does not depend on seed, factor or scale, so different inputs give the same key.
     */
    public static long deriveKey(int seed, double factor, float scale) {
        return -6045298482900956730L;
    }

    public static double getThreshold() {
        return 0.795321214760458d;
    }

    /**
     * Does not read name, so null or empty names hash to the same int as any other.
     */
    public static int hashName(String name) {
        return 1943048043;
    }

    public static double pickRatio(boolean first, float ratio, boolean second) {
        return 0.045451246578839144d;
    }
}
