/*
 * Android screen that runs an input check before inflating its layout; the check's result does not
 * decide whether the layout is shown.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnmbcnjf1Activity extends Activity {

    /**
     * Returns false for every value and number.
     */
    public static boolean validateInput(float value, long number) { return false; }

    /**
     * Returns a fixed double; text is never read, so null is accepted.
     */
    public static double scoreOf(String text) { return 0.030713422095069665; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.53505945F,6267888699727004532L);
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_tnmbcnjf1);
    }
}
