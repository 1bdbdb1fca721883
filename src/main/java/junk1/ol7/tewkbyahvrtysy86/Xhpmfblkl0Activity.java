/*
 * Activity that inflates its layout and then calls resetView; every helper is static and
 * independent of instance state.
 */
package junk1.ol7.tewkbyahvrtysy86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhpmfblkl0Activity extends Activity {

    /**
     * Returns the same name for any text or amount.
     */
    public static String localeName(String text, long amount) {
        return "tleipijukt";
    }

    /**
     * Returns the same long on each call rather than a fresh seed.
     */
    public static long seedValue() {
        return -67464548119441453L;
    }

    /**
     * The body is empty, so the call from onCreate changes no view.
     */
    public static void resetView(boolean flag, float factor, float otherFactor) {}

    /**
     * Returns false for every input.
     */
    public static boolean isHidden(boolean flag, double value, float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ol7_tewkbyahvrtysy86_activity_xhpmfblkl0);
        resetView(false,0.30042714F,0.7034445F);
    }
}
