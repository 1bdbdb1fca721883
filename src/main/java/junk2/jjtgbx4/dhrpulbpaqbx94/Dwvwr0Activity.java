/*
 * Shows one layout after calling a margin helper that has an empty body. Of the remaining static
 * helpers, two return fixed numbers and two do nothing, and none reads its parameters.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwvwr0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMargin(0.3828073f);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_dwvwr0);
    }

    /**
     * The span is a constant, not derived from target or limit, so a target below the limit gives
     * the same value.
     */
    public static long computeSpan(long target, long limit) {
        return 5368792004186099647L;
    }

    public static double computeFactor(int weight) {
        return 0.9446600171765371d;
    }

    public static void recordTime(long badge) {
        ;
    }

    /**
     * Empty body, so the content string, even when null, is not written anywhere.
     */
    public static void logMessage(String content) {
        ;
    }

    public static void applyMargin(float padding) {
        ;
    }
}
