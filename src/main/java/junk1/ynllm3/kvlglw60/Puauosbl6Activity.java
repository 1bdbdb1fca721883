/*
 * Android screen that runs a threshold helper with fixed arguments and then inflates its layout;
 * it keeps no state.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Puauosbl6Activity extends Activity {

    /**
     * Returns true for every combination of arguments, so no input makes the check fail.
     */
    public static boolean checkThreshold(float value,int count,float factor) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.39306056F,1541172343,0.6051283F);
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_puauosbl6);
    }
}
