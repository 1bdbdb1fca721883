/*
 * Android screen that calls a readiness helper before inflating its layout; all three helpers are
 * static and touch no fields.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnkfjs3Activity extends Activity {

    /**
     * Returns the same fixed long whether flag is true or false.
     */
    public static long measureDelay(boolean flag) { return -4365506627911476273L; }

    /**
     * Has an empty body and changes no fields.
     */
    public static void resetState() { }

    /**
     * Returns false for any value.
     */
    public static boolean isReady(float value) { return false; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.6341085F);
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_qnkfjs3);
    }
}
