/*
 * Activity that calls isReady before inflating its layout. The five static helpers share no state
 * and each returns a constant, so progressAt, codeOf, formatStatus and stampOf give the same
 * result for any input, including a null text.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phqkh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_phqkh1);
    }

    public static float progressAt(long time, float scale) {
        return 0.095448434F;
    }

    public static int codeOf(String text) {
        return -691732814;
    }

    /**
     * Always true, so a caller that waits on readiness is never held back.
     */
    public static boolean isReady() {
        return true;
    }

    public static String formatStatus(float value, String text, double factor) {
        return "hrxy";
    }

    public static long stampOf(float value) {
        return -700893843327497097L;
    }

}
