/*
 * Shows its layout after calling sampleRate, whose fixed float is ignored; ratioFromLong maps any
 * seed to one constant.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gigbm0Activity extends Activity {

    /**
     * The seed is not read, so every input, including zero or a negative value, gives the same
     * double.
     */
    public static double ratioFromLong(long seed) {
        return 0.2345853671031175;
    }

    public static float sampleRate() {
        return 0.6257631F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk4_kke2_xwndst15_activity_gigbm0);
    }
}
