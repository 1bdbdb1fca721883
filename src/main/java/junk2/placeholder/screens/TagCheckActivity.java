/*
 * Shows one screen that calls isTagEnabled with a fixed tag before inflating its layout.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTagEnabled("hslbydg");
        setContentView(R.layout.junk2_sej0_nlagimkhctit3_activity_bjjrm0);
    }

    /**
     * Reads no tag, so every tag, null included, is reported as disabled.
     */
    public static boolean isTagEnabled(String tag) {
        return false;
    }
}
