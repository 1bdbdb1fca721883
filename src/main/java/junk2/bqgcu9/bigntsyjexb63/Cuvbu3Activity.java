/*
 * Android screen that formats a range from fixed numbers and then inflates its layout; every
 * helper returns a constant.
 */
package junk2.bqgcu9.bigntsyjexb63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuvbu3Activity extends Activity {

    /**
     * Returns the same string for every code.
     */
    public static String labelForCode(int code) { return "fwtt"; }

    /**
     * Returns a fixed string; count, start and end are not checked, so a start greater than end is
     * accepted.
     */
    public static String formatRange(int count,
            double start,double end)
    { return "agnom"; }

    /**
     * Returns a fixed long for any coordinates and flag.
     */
    public static long hashFor(float x,float y,boolean flag)
    { return 9185545081436466680L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRange(119375608,0.253027754245405,0.6062324986307884);
        setContentView(R.layout.junk2_bqgcu9_bigntsyjexb63_activity_cuvbu3);
    }
}
