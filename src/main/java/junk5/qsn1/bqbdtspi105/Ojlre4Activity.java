/*
 * Activity with static helpers that return constants or have empty bodies; onCreate calls
 * flushQueue with fixed arguments, then sets its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojlre4Activity extends Activity {

public static float readFraction(long v) {
        return 0.52943933F;
    }

    public static String tagFor(double score, int bucket, double bias, boolean invert) {
        return "mjbsuuib";
    }

    public static void emitEvent(float ratio, int code, double amplitude) {
    }

    /**
     * Has no body, so a negative depth such as the one onCreate passes causes no error.
     */
    public static void flushQueue(int depth, double load) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            flushQueue(-1991600659,0.35811915728643307d);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_ojlre4);
        }
}
