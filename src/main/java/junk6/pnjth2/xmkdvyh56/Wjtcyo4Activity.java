/*
 * An Android screen that calls a static helper with two doubles and then inflates its layout. Each
 * of its five static helpers returns one constant of its declared type, so none of them depends on
 * its arguments.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjtcyo4Activity extends Activity {

    public Wjtcyo4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromDoubles(0.9830056049039609D, 0.010203793360852753D);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_wjtcyo4);
    }

    /**
     * Both doubles are ignored, so the pair passed from onCreate gives the same long as any other
     * pair.
     */
    public static long computeLongFromDoubles(double value, double value1) {
        return 402271281539860563L;
    }

    public static float getFloatValue() {
        return 0.82395786f;
    }

    public static double computeDoubleFromLongs(long longValue, float v, String string) {
        return 0.3289143368311973;
    }

    public static int computeIntValue() {
        return 2050865391;
    }

    public static int computeIntFromDoubleFlag(double value, boolean b) {
        return 1277234820;
    }
}
