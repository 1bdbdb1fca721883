/*
 * Only inflates a fixed layout on creation; computeAlpha is not called in this class and returns
 * the same constant for any flags, matrix or end value.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpwrxyojh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_bpwrxyojh3);
    }

    public static float computeAlpha(boolean flag, boolean factor, long matrix, float end) {
        return 0.5562268f;
    }
}
