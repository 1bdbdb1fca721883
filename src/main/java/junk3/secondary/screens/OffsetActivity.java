/*
 * Shows one fixed layout when created, then calls a static helper that returns the same long for
 * any inputs.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    public static long deriveOffset(float scale, float factor, long seed, int count) {

        return 8348350663120501305L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_mpuipjg5);

            // deriveOffset ignores scale, factor, seed and count, so the result is the same on
            // every creation.
            deriveOffset(0.8089677f,0.7427565f,-6188917264311740040L,-463345551) ;
    }

}
