/*
 * Shows one fixed layout when created, then calls computeStamp; each static helper returns a
 * constant or does nothing.
 */
package junk3.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    public static long computeStamp(boolean flag, float scale, String text) {
        return 7888177084628075712L;
    }

    /**
     * Empty body, so any scale has no effect.
     */
    public static void pulseSignal(float scale) {
    }

    public static boolean checkFlag(String text, float scale) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wp9_uuhafwla76_activity_qkeludw4);

            // Called after setContentView with fixed arguments; the returned long is not stored.
            computeStamp(true,0.9893177f,"wei") ;
    }

}
