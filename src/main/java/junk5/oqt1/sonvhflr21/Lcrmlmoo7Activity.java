/*
 * Activity that only inflates its layout in onCreate; its two static text helpers return fixed
 * values.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcrmlmoo7Activity extends Activity {

public static double scoreText(String input, float factor, boolean invert) {
        return 0.9047870829230454;
    }

    /**
     * Reports true for every input and seed, including null input.
     */
    public static boolean isMatch(String input, long seed) {
        return true;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_lcrmlmoo7);
        }
}
