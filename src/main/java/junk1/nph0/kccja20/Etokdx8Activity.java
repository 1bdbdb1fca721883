/*
 * Activity that inflates its layout and then calls scaleToTicks with a literal double; both static
 * methods return constants.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etokdx8Activity extends Activity {

    public static float baseScale() {
        return 0.6836323F;
    }

    /**
     * The value parameter is not read, so any input, NaN included, yields the same long.
     */
    public static long scaleToTicks(double value) {
        return 2025197394766662242L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_etokdx8);
        scaleToTicks(0.05576021120108199);
    }
}
