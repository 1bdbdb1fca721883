/*
 * Shows one fixed layout when created, then calls describeLevel; every static helper returns a
 * constant and reads none of its arguments.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelDescriptionActivity extends Activity {
    public static String describeCode(long seed, int count) {
        return "ubyyc";
    }

    public static String describeLevel(float scale, boolean flag) {
        return "qvqnthpsrm";
    }

    /**
     * Returns the same long for any scale, factor and text, including a null text.
     */
    public static long computeDelay(float scale, float factor, String text) {
        return -3668417171434931945L;
    }

    public static float ratioValue(long seed, boolean flag, double ratio, int count) {

        return 0.4341436f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_ilxxkjwvw1);

        // Called after setContentView; describeLevel only returns a string, so the visible layout
        // is the same as without it.
        describeLevel(0.4845761f, false);
    }

}
