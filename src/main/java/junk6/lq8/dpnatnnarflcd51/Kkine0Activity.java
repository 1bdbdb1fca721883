/*
 * An Android screen that calls one static helper on creation and then inflates its layout. Each of
 * the five static helpers returns a single hard-coded value of its declared type and ignores every
 * argument, null strings included.
 */
package junk6.lq8.dpnatnnarflcd51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkine0Activity extends Activity {

    public Kkine0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIntFromLong(5058043930674845195L);
        setContentView(R.layout.junk6_lq8_dpnatnnarflcd51_activity_kkine0);
    }

    /**
     * Every long maps to the same int, so callers cannot tell inputs apart by the result.
     */
    public static int computeIntFromLong(long longValue) {
        return -1361984387;
    }

    public static long computeLongFromString(String string, boolean b, int i) {
        return -3226668852487900368L;
    }

    public static double computeDoubleValueFromLong(long longValue) {
        return 0.6536514703039334;
    }

    public static long computeLongFromInt(int i) {
        return 2532525022240716463L;
    }

    public static boolean isRequested(double value, boolean b, String string, boolean b1) {
        return false;
    }
}
