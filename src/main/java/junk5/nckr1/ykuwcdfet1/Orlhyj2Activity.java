/*
 * Activity with static helpers that return constants or do nothing; onCreate passes fixed
 * arguments to computeStamp and then sets the layout.
 */
package junk5.nckr1.ykuwcdfet1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orlhyj2Activity extends Activity {

    /**
     * The doubleValue flag does not change the returned ratio.
     */
    public static double ratioOf(float value, float multiplier, boolean doubleValue) {
        return 0.8126583792178914;
    }

    public static double scoreOf(String text, boolean multiply) {
        return 0.594808146082734;
    }

    /**
     * Returns one negative long constant; scale, score, tag and normChance are all ignored.
     */
    public static long computeStamp(float scale, double score, String tag, float normChance) {
        return -9206780277909242311L;
    }

    public static void updateTimings(long stamp, int ratio, double ref, float reduction) {
    }

    public static void resetState() {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeStamp(0.4032452f,0.4616437532432015d,"kdsiogt",0.19028366f);
            setContentView(R.layout.junk5_nckr1_ykuwcdfet1_activity_orlhyj2);
        }
}
