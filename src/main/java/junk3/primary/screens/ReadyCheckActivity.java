/*
 * Shows one fixed layout when created; its static helpers either do nothing or return constants,
 * so no call depends on its arguments or on earlier calls.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {
    /**
     * Empty body, so any arguments, including a null text, have no effect.
     */
    public static void updateLayout(double ratio, int count, String text, double weight) {
    }

    public static boolean isActive() {
        return true;
    }

    public static double sampleRate(float scale, float factor, String text, int count) {

        return 0.4081071660615768;
    }

    public static void refreshView(double ratio, float scale, long seed, double weight) {
    }

    /**
     * Returns true for every input, so a caller that branches on this result always takes the same
     * branch.
     */
    public static boolean isReady(float scale, boolean flag, double ratio) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_rbuuixk0);

            // The true result is not stored, so this call leaves the activity as setContentView
            // left it.
            isReady(0.29401153f, false, 0.12957373635702385) ;
    }

}
