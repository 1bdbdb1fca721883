/*
 * Activity that calls readOffset, a static method returning a fixed float, and then inflates its
 * single layout.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drqatwox0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_drqatwox0);
    }

    public static float readOffset() {
        return 0.21976954F;
    }
}
