/*
 * An Android screen that calls a static text helper and then inflates its layout. Both helpers
 * return constants.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tabdtdb3Activity extends Activity {

    public Tabdtdb3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTextFromFloat(0.5954607f, false);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_tabdtdb3);
    }

    /**
     * Returns true for any two strings, equal or not, and for any numbers.
     */
    public static boolean isValidMatch(String string, String string1, long longValue, double value) {
        return true;
    }

    public static String getTextFromFloat(float v, boolean b) {
        return "iumbna";
    }
}
