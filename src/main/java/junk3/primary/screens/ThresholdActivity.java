/*
 * Shows one fixed layout when created; its static helpers return constants or do nothing, and
 * onCreate calls getThreshold after the layout is set.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
    public static float getThreshold() {
        return 0.98875f;
    }

    /**
     * Empty body, so any width and height, including zero or negative values, are accepted without
     * effect.
     */
    public static void adjustBounds(float width, float height) {

    }

    public static void toggleFlag(boolean flag) {
    }

    public static String formatLabel(String text, long seed) {
        return "boulhevgb";
    }

    /**
     * All three longs are ignored, so any combination, including duplicates, gives the same
     * string.
     */
    public static String buildKey(long first, long second, long third) {
        return "olgg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_rdxfpwirc5);

            getThreshold() ;
    }

}
