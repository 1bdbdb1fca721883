/*
 * Android screen that checks a flag with fixed arguments before inflating its layout; every helper
 * returns a constant.
 */
package junk2.cqhnm0.xaxtcbcfqvtpos23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwigbe0Activity extends Activity {

    /**
     * Returns false for every value and flag.
     */
    public static boolean checkFlag(long value,boolean flag) { return false; }

    /**
     * Returns true for any text, including null, without examining it.
     */
    public static boolean matchesPattern(String text,double value,
            int first,int second)
    { return true; }

    /**
     * Returns the same short string for every combination of the four numbers.
     */
    public static String labelFor(int first,
            int second,long value,int third)
    { return "igf"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-7112726796420753340L,true);
        setContentView(R.layout.junk2_cqhnm0_xaxtcbcfqvtpos23_activity_fwigbe0);
    }
}
