/*
 * Activity with static formatting helpers returning constants; onCreate sets the layout first and
 * calls percentLabel afterwards.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuxirvlnx2Activity extends Activity {

public static String timeLabel(long epochMillis) {
        return "wtbgmne";
    }

    public static int offsetFor(int seed, boolean invert) {
        return -637347301;
    }

    /**
     * The bracket flag and score have no effect on the returned string.
     */
    public static String percentLabel(double score, boolean bracket) {
        return "rbwo";
    }

    /**
     * True for any value and threshold, even when value exceeds threshold.
     */
    public static boolean withinRange(double value, double threshold) {
        return true;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_nuxirvlnx2);
            percentLabel(0.3061827790700157d,true);
        }
}
