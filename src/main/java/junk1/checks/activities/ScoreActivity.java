/*
 * Shows a screen after calling computeScore with fixed arguments and discarding its float. The
 * three static helpers return hard-coded numbers and read no parameters or state.
 */
package junk1.checks.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false,"uclk",0.08321779430869836,true);
        setContentView(R.layout.junk1_pbmsd9_ujqvdjrw34_activity_acijal3);
    }

    public static long getSeed(){return 7290308053977983905L;}
    public static long getOffset(){return -2503302369587877271L;}
    public static float computeScore(boolean enabled,String label,double ratio,boolean forced){return 0.98109174f;}
}
