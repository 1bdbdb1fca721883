/*
 * Before setting its layout, onCreate calls lookupIndex with fixed arguments. Each static helper
 * returns a constant of its type, so results depend on no parameter and repeated calls give
 * identical values.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygetgfx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and touches no views; it only returns a constant int that
        // onCreate does not keep.
        lookupIndex("dvoy", false, -1089530153, "cdimgtv");
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_ygetgfx5);
    }

    public static int computeCode(long base, long value, double offset, double weight) {
        return 514716288;
    }

    /**
     * Gives the same negative int for any label, flag, factor and raw text, null strings included.
     */
    public static int lookupIndex(String label, boolean active, int factor, String raw) {
        return -1122653971;
    }

    public static String formatText(String label, float ratio) {
        return "rdmsjj";
    }

    public static double baseRate() {
        return 0.5344092065483087;
    }

    public static float scaleFactor() {
        return 0.34689724F;
    }
}
