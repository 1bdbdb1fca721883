/*
 * Android screen that calls a state-description helper and then inflates its layout; none of its
 * helpers keeps state.
 */
package junk2.bqgcu9.bigntsyjexb63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdfsfur2Activity extends Activity {

    /**
     * Always returns false.
     */
    public static boolean isVisible() { return false; }

    /**
     * Returns one fixed string whatever the value and flag.
     */
    public static String describeState(float value,boolean flag)
    { return "obarhgiqya"; }

    /**
     * Returns the same int for true and false.
     */
    public static int codeOf(boolean flag) { return 965238039; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.3257177F,true);
        setContentView(R.layout.junk2_bqgcu9_bigntsyjexb63_activity_mdfsfur2);
    }
}
