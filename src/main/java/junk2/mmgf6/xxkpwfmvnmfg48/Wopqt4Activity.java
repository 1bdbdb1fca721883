/*
 * Activity that calls buildSummary, which returns the same string for any count and value, and
 * then inflates its layout.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wopqt4Activity extends Activity {
    public static String buildSummary(int count, String value) {
        return "gvwsgicj";
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        buildSummary(-1540285875,"tai");
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_wopqt4);
    }
}
