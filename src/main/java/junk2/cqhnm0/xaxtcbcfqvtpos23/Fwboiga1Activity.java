/*
 * Android screen that inflates its layout and then computes a code from fixed arguments; its
 * helpers read no input and keep no state.
 */
package junk2.cqhnm0.xaxtcbcfqvtpos23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwboiga1Activity extends Activity {

    /**
     * Returns a fixed negative int whatever the text, value and factor.
     */
    public static int codeFor(String text,double value,
            float factor)
    { return -1691248456; }

    /**
     * Returns one fixed int; index is not bounds-checked because it is never read.
     */
    public static int rankOf(
            int index,
            String text,
            boolean flag,double value)
    { return 2010192491; }

    /**
     * Empty body, so samples are not stored.
     */
    public static void recordSample(long time,double value)
    { }

    /**
     * Returns a fixed double.
     */
    public static double sampleRate() { return 0.09973036439720373; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cqhnm0_xaxtcbcfqvtpos23_activity_fwboiga1);
        codeFor("ylsdmw",0.591090624361001,0.74026823F);
    }
}
