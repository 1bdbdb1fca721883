/*
 * Android screen that builds a label through a static helper and then inflates its layout; each of
 * its other helpers either has an empty body or returns a constant.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ripyyqx2Activity extends Activity {

    /**
     * Empty body, so nothing is recorded.
     */
    public static void logEvent(String name, long time, float value) { }

    /**
     * Returns a fixed double and reads none of its four inputs.
     */
    public static double calculateScore(float value,long time,String text,double weight) { return 0.2816137549398877; }

    public static void showMessage(String message) { }

    /**
     * Returns the same constant string for any text and id.
     */
    public static String buildLabel(String text,long id) { return "pflqvqv"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("ltmpoiuv",-9158322164610045134L);
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_ripyyqx2);
    }
}
