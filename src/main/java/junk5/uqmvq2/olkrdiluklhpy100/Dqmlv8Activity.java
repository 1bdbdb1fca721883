/*
 * Presents one layout after a weightOf call. selectSlot and weightOf each return a fixed number,
 * so slot, x and both flags leave the results unchanged.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqmlv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(true, true);
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_dqmlv8);
    }

    public static int selectSlot(int slot, float x) {
        return -661017342;
    }

    public static float weightOf(boolean enabled, boolean strict) {
        return 0.7334256F;
    }
}
