/*
 * Shows one fixed layout in onCreate; its static helpers return constants and onCreate calls none
 * of them.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {
    public static int codeOffset(long seed, boolean flag, boolean enabled) {
        return -1442494208;
    }

    /**
     * Returns the same negative int whatever the text, so the result does not track the length of
     * text and a null text does not fail.
     */
    public static int countChars(String text) {
        return -865873749;
    }

    public static String buildHeader(String text, boolean flag, boolean enabled) {
        return "wtgjqmpnde";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_dauthra0);
    }

}
