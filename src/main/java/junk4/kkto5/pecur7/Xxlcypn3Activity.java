/*
 * Sets its layout and then calls showNotice, which has an empty body, so no notice appears; the
 * remaining helpers return constant values.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxlcypn3Activity extends Activity {

    public static long sessionSeed() {
        return 693492262116400272L;
    }

    /**
     * Returns false for every value and flag, NaN included.
     */
    public static boolean shouldRetry(double value, boolean enabled) {
        return false;
    }

    /**
     * Produces the same long for any label, including null or empty.
     */
    public static long tokenFor(String label) {
        return -5131686180433873840L;
    }

    public static void showNotice(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kkto5_pecur7_activity_xxlcypn3);
        showNotice("xorpaa");
    }
}
