/*
 * Inflates a fixed layout on creation after calling hashPair and discarding its value. Each static
 * helper returns a constant or does nothing, whatever its arguments, and no state is kept, so call
 * order has no effect.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashPairActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(0.559094136126807,0.38542890141279784);
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_ojakohg4);
    }

    /**
     * Gives the same long for every w and count pair, NaN or infinite values included.
     */
    public static long hashPair(double w, double count) {
        return -3177043272487844600L;
    }

    /**
     * Empty body: the call has no effect for any flag.
     */
    public static void notifyChange(double flag) {

    }

    public static String formatText(String msg, String flag) {
        return "pccd";
    }

    public static float measureWidth(float c, String text, boolean max, String flag) {
        return 0.7648817F;
    }

    public static double fetchScale() {
        return 0.10799727374072265;
    }
}
