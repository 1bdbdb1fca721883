/*
 * Activity that calls fetchStamp with a tag, a long and an int, and then inflates its layout.
 * fetchStamp returns one fixed long for any inputs, and readFactor returns a fixed double.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywibgb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp("vffk", -4858194336827993050L, -242609708);
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_ywibgb3);
    }

    public static long fetchStamp(String tag, long stamp, int code) {
        return -3227246760695216760L;
    }

    public static double readFactor() {
        return 0.2894355030255734;
    }
}
