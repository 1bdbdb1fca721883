/*
 * Shows one screen, inflating its layout before calling refreshData, which has an empty body and
 * so changes no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_exocbf6);
        refreshData();
    }

    /**
     * Empty body: calling it at any point or any number of times has no effect.
     */
    public static void refreshData() {
    }
}
