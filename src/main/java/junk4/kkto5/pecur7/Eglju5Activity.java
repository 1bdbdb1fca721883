/*
 * Five static helpers here return fixed values. onCreate uses only codeFor, passing a constant
 * string and ratio, and discards the int before setting the content view.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eglju5Activity extends Activity {

    /**
     * Reports true unconditionally, since no state is checked.
     */
    public static boolean isReady() {
        return true;
    }

    public static double baseRatio() {
        return 0.9370291746044505;
    }

    /**
     * The four inputs are ignored, so every combination yields the same description string.
     */
    public static String describeState(boolean enabled, float ratio, int level, boolean flag) {
        return "hjydqkvxwv";
    }

    public static long timeLimit() {
        return -6190484704790830372L;
    }

    /**
     * Returns one int for any text, including null.
     */
    public static int codeFor(String text, double ratio) {
        return -2092783625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("jhogsonbjv", 0.8758760080920934);
        setContentView(R.layout.junk4_kkto5_pecur7_activity_eglju5);
    }
}
