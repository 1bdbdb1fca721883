/*
 * Activity that inflates one layout on creation and then calls readSeed; readSeed returns one
 * fixed long whatever the module, min or max, and isActive returns true for all inputs.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phdkbhcl6Activity extends Activity {
    public static boolean isActive(long timestamp, double factor) {
        return true;
    }

    public static long readSeed(String module, float min, float max) {
        return -2530391621416422035L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_phdkbhcl6);
        readSeed("jkax", 0.24977899F, 0.535921F);
    }
}
