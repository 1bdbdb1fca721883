/*
 * Activity that calls buildCode, then inflates one layout on creation; all four static helpers
 * return constants, so the seed, the three strings passed to computeCost and the threshold and
 * bias passed to readPercent do not change any result.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhdcj2Activity extends Activity {
    public static float readPercent(int total, long offset, float threshold, int bias) {
        return 0.70226556F;
    }

    public static double computeCost(float ratioInput, String first, String second, String third) {
        return 0.3562030299372575;
    }

    public static float readScale(boolean large) {
        return 0.44857693F;
    }

    public static String buildCode(String seed) {
        return "whvs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode("bugafqsh");
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_uhdcj2);
    }
}
