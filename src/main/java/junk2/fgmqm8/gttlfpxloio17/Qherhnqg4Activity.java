/*
 * Shows one layout after onCreate calls the angle helper with literal strings and a long, and
 * drops the double it returns. All three static helpers ignore their inputs and return constants,
 * so they share no state.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qherhnqg4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle("nlt", "oncx", 9011528685852175534L, "iqpdu");
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_qherhnqg4);
    }

    public static float computeSpacing(float score, String value, double rate) {
        return 0.6359904f;
    }

    public static double computeMargin(boolean enabled, double count, long duration, float label) {
        return 0.17047567282177334d;
    }

    /**
     * Null strings are accepted, since none of the parameters is dereferenced.
     */
    public static double computeAngle(String source, String value, long seed, String input) {
        return 0.4904113045288456d;
    }
}
