/*
 * Calls currentVolume on creation, discards the float and inflates a fixed layout; each helper
 * returns a literal for any argument.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VolumeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentVolume();
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_hfgnluu6);
    }

    public static float currentVolume() {
        return 0.9164262F;
    }

    /**
     * The same string comes back for every v and title.
     */
    public static String nameOf(float v, double title) {
        return "tanq";
    }

    /**
     * Same double for true and false.
     */
    public static double volumeRatio(boolean e) {
        return 0.01132014680597826;
    }
}
