/*
 * Computes a delay before showing its layout. Both helpers return fixed values and read none of
 * their arguments.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ippfpu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(true, 4918812708444524520L);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_ippfpu3);
    }

    public static float getSpeedFactor(int limit) {
        return 0.6343794F;
    }

    /**
     * Returns the same double for either flag and any delay.
     */
    public static double computeDelay(boolean start, long delay) {
        return 0.14854845337480982;
    }

}
