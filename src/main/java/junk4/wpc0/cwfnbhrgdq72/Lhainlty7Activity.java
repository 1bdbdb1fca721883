/*
 * Activity that calls readTimestamp, which returns one hard-coded long on every call, and then
 * inflates its single layout.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhainlty7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_lhainlty7);
    }

    public static long readTimestamp() {
        return 7290084548930224431L;
    }
}
