/*
 * Calls an offset method with an empty body on creation, then shows a fixed layout, so the call
 * changes nothing.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucytxyx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(false, 0.41185485343115646d, false, -4124444802497342715L);
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_ucytxyx5);
    }

    /**
     * None of the four parameters is read.
     */
    public static void applyOffset(boolean ratio, double volume, boolean scale, long context) {
    }
}
