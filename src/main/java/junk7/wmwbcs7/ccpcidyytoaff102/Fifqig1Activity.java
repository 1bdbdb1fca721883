/*
 * Calls unlockBonus and then displays one layout. The static methods use no fields: unlockBonus
 * always returns true and the other methods return fixed numbers regardless of input, so nothing
 * is unlocked or stored.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fifqig1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is not checked, so the layout is set whatever it returns.
        unlockBonus(0.16345483F, 756021590236452743L);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_fifqig1);
    }

    public static int getLevelCount(double gravity, boolean isFalling, int height) {
        return 1797469486;
    }

    public static long getSeed(float x, float y, String message) {
        return -6966910555965166553L;
    }

    public static boolean unlockBonus(float level, long seed) {
        return true;
    }

    public static double getRate(double density, boolean ads, String adUnit, long requestTime) {
        return 0.6509422625096332d;
    }

}
