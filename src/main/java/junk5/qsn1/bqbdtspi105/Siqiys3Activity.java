/*
 * Activity with static helpers returning constants or doing nothing; onCreate calls mixLevels with
 * two fixed floats, then sets its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Siqiys3Activity extends Activity {

/**
 * Returns one constant float; a and b are not blended.
 */
public static float mixLevels(float a, float b) {
        return 0.4209723F;
    }

    public static long stampOf(boolean invert, long seed) {
        return -7454021281021132981L;
    }

    public static void logEntry(String tag, long level, long count) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mixLevels(0.07244551f,0.18268502f);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_siqiys3);
        }
}
