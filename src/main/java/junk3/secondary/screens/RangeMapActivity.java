/*
 * Shows one fixed layout when created, after calling mapRange, which returns the same float for
 * any start, end, scale and ratio.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeMapActivity extends Activity {
    public static float mapRange(double start, double end, float scale, double ratio) {
        return 0.73131675f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Calling it before setContentView does not change the displayed screen.
            mapRange(0.028971010961478028,0.789558394247348,0.72519284f,0.344611577476304) ;

        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_omtkclvg4);
    }

}
