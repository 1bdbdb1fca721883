/*
 * Computes a token on creation, discards it, then inflates a fixed layout; the other static
 * helpers either return constants or, for applyDelta, do nothing.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrkkbkbd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.0339278f, true);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_qrkkbkbd0);
    }

    public static long computeToken(float weight, boolean invert) {
        return -3854493318830437199L;
    }

    public static float computeWeight(long phase) {
        return 0.7984938f;
    }

    /**
     * The body is empty, so calling it with any count, factor or limit, including a null count,
     * has no effect.
     */
    public static void applyDelta(String count, double factor, long limit) {
    }

    public static boolean isReady() {
        return false;
    }

    public static int computeCode(String rate) {
        return -1795995707;
    }
}
