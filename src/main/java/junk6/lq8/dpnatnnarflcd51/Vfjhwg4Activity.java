/*
 * An Android screen that runs an empty static action and then inflates its layout. Its other
 * helpers return fixed values, including two strings that do not depend on their arguments.
 */
package junk6.lq8.dpnatnnarflcd51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfjhwg4Activity extends Activity {

    public Vfjhwg4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runAction(0.866559249898123D);
        setContentView(R.layout.junk6_lq8_dpnatnnarflcd51_activity_vfjhwg4);
    }

    /**
     * The body is empty, so the call from onCreate does nothing, and any double, NaN included, is
     * accepted.
     */
    public static void runAction(double value) {

    }

    public static boolean isMatched(boolean b, String string, String string1) {
        return false;
    }

    public static float computeFloatFromFlags(boolean b, long longValue, long longValue1, String string) {
        return 0.17545491f;
    }

    public static String getDefaultString() {
        return "iaghw";
    }

    public static String getStringValue(boolean b, float v, String string, long longValue) {
        return "sqgl";
    }
}
