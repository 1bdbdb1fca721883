/*
 * Activity that calls getPageSize and then inflates its layout; the five static helpers each
 * return a fixed number, with no fields or shared state between them.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jndaq5Activity extends Activity {
    /**
     * Returns a negative long no matter what scale, count or enabled values it gets.
     */
    public static long computeDelay(int scale, double count, boolean enabled) {
        return -5814127315929985428L;
    }

    public static float measureWidth(boolean isActive, float freq) {
        return 0.5918303F;
    }

    public static long readStartDelay() {
        return -6100648376580359665L;
    }

    public static int computeBonus(float speed, float version, int column, double diff) {
        return -1565910548;
    }

    public static int getPageSize() {
        return 1717657101;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getPageSize();
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_jndaq5);
    }
}
