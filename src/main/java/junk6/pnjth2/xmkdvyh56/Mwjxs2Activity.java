/*
 * An Android screen that inflates its layout and then calls a static helper that takes no
 * parameters. The helpers return constants, except one void helper that does nothing.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwjxs2Activity extends Activity {

    public Mwjxs2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_mwjxs2);
        computeLongValue();
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Always returns false, while the helper above always returns true.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static void applyFloatLongInt(float v, long longValue, int i) {

    }

    public static boolean isMatchedString(String string, boolean b) {
        return false;
    }

    public static long computeLongValue() {
        return -7303215054384939433L;
    }
}
