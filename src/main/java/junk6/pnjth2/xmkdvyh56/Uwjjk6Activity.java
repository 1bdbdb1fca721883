/*
 * An Android screen that calls a no-argument int helper and then inflates its layout. All three
 * static helpers return fixed numbers.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwjjk6Activity extends Activity {

    public Uwjjk6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIntValue();
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_uwjjk6);
    }

    public static double computeDoubleFromLong(long longValue) {
        return 0.7549400001144538;
    }

    public static int computeIntValue() {
        return -2099524632;
    }

    /**
     * The result is the same whatever the two ints are, so no overflow can occur.
     */
    public static int computeIntFromInts(int i, int i1) {
        return -94676249;
    }
}
