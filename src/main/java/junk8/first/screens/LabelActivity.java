/*
 * Shows a fixed layout on creation, first calling buildLabel and ignoring the string it returns.
 * The static helpers return literals or do nothing, whatever arguments they get.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.5325671923271844,0.1509941443762608,"nmhqlifydb");
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_gtbfe5);
    }

    public static double readRatio() {
        return 0.65280866235085;
    }

    /**
     * Has no body, so repeated calls change nothing.
     */
    public static void reset() {

    }

    public static boolean isVisible(boolean flag) {
        return true;
    }

    public static long computeTimestamp(long a, int value, boolean flag) {
        return -5573660684909830030L;
    }

    /**
     * Returns the same non-null string for any d, rate or tag, including a null tag.
     */
    public static String buildLabel(double d, double rate, String tag) {
        return "ovong";
    }
}
