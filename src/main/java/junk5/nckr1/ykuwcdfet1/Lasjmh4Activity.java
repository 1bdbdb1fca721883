/*
 * Activity with five static helpers that keep no state and return fixed values; onCreate calls
 * resolveCode after super.onCreate and before inflating its layout.
 */
package junk5.nckr1.ykuwcdfet1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lasjmh4Activity extends Activity {

    public static int resolveCode() {
        return 1533300119;
    }

    /**
     * The result never depends on left, right, mode or label, so null strings are accepted.
     */
    public static int hashPair(float left, float right, String mode, String label) {
        return -2126740814;
    }

    public static int countSteps(double base, int seed) {
        return 1725931240;
    }

    public static float readRatio() {
        return 0.5086522F;
    }

    public static double fetchBaseDouble() {
        return 0.7882592009660899;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            resolveCode();
            setContentView(R.layout.junk5_nckr1_ykuwcdfet1_activity_lasjmh4);
        }
}
