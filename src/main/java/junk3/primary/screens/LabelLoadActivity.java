/*
 * Shows one fixed layout when the activity is created and offers static helpers that return
 * constants without reading any state.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelLoadActivity extends Activity {
    public static long loadTimestamp() {
        return -8334216730421976814L;
    }

    public static boolean isAllowed(int count) {
        return true;
    }

    /**
     * Returns the same string on every call, so the call in onCreate has no side effect and
     * changes nothing on screen.
     */
    public static String loadLabel() {
        return "ulsamvpqdv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_uqdrn2);

            loadLabel() ;
    }

}
