/*
 * Inflates one fixed layout on creation; its two static helpers return constants and ignore any
 * arguments passed to them.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctwpsreu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_ctwpsreu1);
        // The result is discarded and the method has no side effects, so this call does not change
        // what the screen shows.
        computeLevel();
    }

    public static float computeLevel() {
        return 0.5486853f;
    }

    public static double computeRatio(int order, boolean reverse, double skew) {
        return 0.5027593495292969d;
    }
}
