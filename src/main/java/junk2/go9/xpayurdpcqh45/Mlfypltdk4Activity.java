/*
 * Shows one layout after calling a no-argument string reader and dropping its result. The other
 * static helpers either return constants or have empty bodies, and none reads its parameters or
 * any shared state, so they can be called in any order.
 */
package junk2.go9.xpayurdpcqh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlfypltdk4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSummary();
        setContentView(R.layout.junk2_go9_xpayurdpcqh45_activity_mlfypltdk4);
    }

    /**
     * Empty body, so the flag and the float have no effect.
     */
    public static void applyTint(boolean description, float config) {
        ;
    }

    public static float computeAlpha(boolean input, long height, float retry) {
        return 0.486565950f;
    }

    public static String readSummary() {
        return "hrl";
    }

    public static String buildFooter(int score, boolean timeout) {
        return "rjppdaanut";
    }

    /**
     * Also empty, so any angle, progress or flag leaves nothing changed.
     */
    public static void applyPadding(int angle, double progress, boolean active) {
        ;
    }
}
