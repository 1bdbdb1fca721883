/*
 * Runs a negligibility test before showing its layout. Of the five static helpers, the threshold
 * setter does nothing and the others return fixed literals, all ignoring their arguments.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duonvmdyp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNegligible(0.33152377282388246);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_duonvmdyp3);
    }

    public static void applyThreshold(float start) {
    }

    /**
     * Returns false for any factor, zero and negative values included.
     */
    public static boolean isNegligible(double factor) {
        return false;
    }

    public static String composeKey(int tag, String slot, int index) {
        return "aamio";
    }

    /**
     * Returns the same negative long for any cache key. No lookup is made.
     */
    public static long readOffsetValue(String cacheKey) {
        return -3055942524971946455L;
    }

    public static long computeHandle(int status, int timeout, boolean flag) {
        return 4111557852350581540L;
    }

}
