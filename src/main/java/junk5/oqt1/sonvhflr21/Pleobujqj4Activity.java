/*
 * Activity with four static numeric helpers returning constants; onCreate calls quantize and then
 * sets its layout.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pleobujqj4Activity extends Activity {

    public static int quantize(double x) {
        return 1664442824;
    }

    /**
     * Returns one long for any a, b and c, so distinct ids map to the same value.
     */
    public static long combineIds(int a, int b, long c) {
        return 3936240885545864392L;
    }

    public static float blendRatio(double p, double q) {
        return 0.4856211F;
    }

    public static boolean hasPending() {
    return false;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            quantize(0.35773909880574095d);
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_pleobujqj4);
        }
}
