/*
 * Android screen that builds a tag from fixed arguments and then inflates its layout; its helpers
 * each return a constant.
 */
package junk2.bqgcu9.bigntsyjexb63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phucrepx1Activity extends Activity {

    /**
     * Returns a constant string; the two longs are never combined, so no overflow can occur.
     */
    public static String tagFor(boolean flag,long first,
            long second)
    { return "uqcdpe"; }

    /**
     * Returns a fixed negative long rather than adding its inputs, so a count of zero or below has
     * no effect.
     */
    public static long sumTotal(double first,double second,long count) { return -2225386746371164920L; }

    /**
     * Returns one fixed int for any value and flag.
     */
    public static int countOf(float value,
            boolean flag)
    { return 547941060; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(false,-7272428296316161166L,3385306859193146913L);
        setContentView(R.layout.junk2_bqgcu9_bigntsyjexb63_activity_phucrepx1);
    }
}
