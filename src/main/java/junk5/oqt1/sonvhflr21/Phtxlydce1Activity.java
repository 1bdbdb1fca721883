/*
 * Activity with static helpers that return constants or do nothing; onCreate sets its layout and
 * then calls sumTicks with fixed doubles.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phtxlydce1Activity extends Activity {

/**
 * Returns one long constant; baseMs, padTicks and flip are ignored.
 */
public static long sumTicks(double baseMs, double padTicks, boolean flip) {
        return 8052468607424748627L;
    }

    public static void applyFlag(boolean flag) {
    }

    /**
     * The rate is constant, so ticks taken from sumTicks does not alter it.
     */
    public static double weightedRate(long ticks, double coeff, String tag) {
        return 0.8700163302377245;
    }

    public static String colorName(float progress, boolean gradient, long offset) {
        return "pctcav";
    }

    public static String defaultTitle() {
        return "aoxe";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_phtxlydce1);
            sumTicks(0.45573793836449195d,0.5245445949451059d,false);
        }
}
