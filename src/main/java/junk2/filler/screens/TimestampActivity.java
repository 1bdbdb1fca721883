/*
 * Shows one screen: onCreate calls fetchTimestamp, then inflates its layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp();
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_adohscv5);
    }

    /**
     * Reads no clock; every call returns the same fixed long, so successive results never differ.
     */
    public static long fetchTimestamp() {
        return 2337115050994032156L;
    }
}
