/*
 * Calls toLongFromFloat once in onCreate, discards the long, and sets its layout; ratioOf likewise
 * returns one constant.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okjuuyx8Activity extends Activity {

    /**
     * The float argument is not converted, so every input produces the identical long.
     */
    public static long toLongFromFloat(float value) {
        return -3917838561792000477L;
    }

    public static double ratioOf(boolean enabled, long seed, float ratio) {
        return 0.6662007300503884;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLongFromFloat(0.038734674F);
        setContentView(R.layout.junk4_kke2_xwndst15_activity_okjuuyx8);
    }
}
