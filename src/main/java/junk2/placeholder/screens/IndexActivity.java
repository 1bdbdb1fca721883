/*
 * Shows one screen: onCreate calls computeIndex with fixed arguments and then inflates its layout.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.20909351f, 0.023127555162170244d, 258459316);
        setContentView(R.layout.junk2_sej0_nlagimkhctit3_activity_mcgtu1);
    }

    /**
     * No calculation uses ratio, offset or size; the same negative int comes back for every input.
     */
    public static int computeIndex(float ratio, double offset, int size) {
        return -612839923;
    }
}
