/*
 * Android screen that inflates its layout and then reads a base value from a static helper; its
 * helpers either return constants or do nothing.
 */
package junk2.cqhnm0.xaxtcbcfqvtpos23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymjawpb3Activity extends Activity {

    /**
     * Returns the same string for both flag values.
     */
    public static String labelOf(boolean flag,long value)
    { return "iuoufsyna"; }

    /**
     * Returns a fixed string; first and second are never joined, so nulls are accepted.
     */
    public static String titleFor(float value,String
            first,
            String second)
    { return "rufpsruw"; }

    /**
     * Returns a fixed double, so a zero count or factor does not zero the result.
     */
    public static double scaleBy(int count,double factor)
    { return 0.6004414007244062; }

    /**
     * Empty body.
     */
    public static void setPair(int first,int second) { }

    public static double baseValue() { return 0.7484103917548623; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cqhnm0_xaxtcbcfqvtpos23_activity_ymjawpb3);
        // Called after setContentView; the fixed double it returns is not assigned.
        baseValue();
    }

}
