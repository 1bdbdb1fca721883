/*
 * Activity that sets its layout and then calls checkFlag once with literal arguments.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fligkiod7Activity extends Activity {

    /**
     * Returns false for every count and factor, so no caller can get true from it.
     */
    public static boolean checkFlag(int count, float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_fligkiod7);
        checkFlag(-287004419,0.7723123F);
    }
}
