/*
 * Activity that calls applySettings before setContentView, the reverse of the order its sibling
 * activities use for their helper calls.
 */
package junk1.mksx5.hhtgngd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyltomkgv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(false,-1172350996923647744L);
        setContentView(R.layout.junk1_mksx5_hhtgngd109_activity_tyltomkgv2);
    }

    /**
     * The body is empty, so the call in onCreate changes no state.
     */
    public static void applySettings(boolean flag, long amount) {}
}
