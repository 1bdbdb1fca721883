/*
 * Android screen that inflates its layout first and only then calls a parsing helper, so the
 * helper runs once the view is set.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqhrlwntt0Activity extends Activity {

    /**
     * Returns a fixed float for any code string, null included, because the argument is never
     * read.
     */
    public static float parseCode(String code) { return 0.17128956f; }

    public static double computeRate(float value) { return 0.16002595366483563; }

    /**
     * Always returns false.
     */
    public static boolean isEnabled() { return false; }

    public static long stampFor(boolean flag) { return 7889001254100075529L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_rqhrlwntt0);
        parseCode("dpa");
    }
}
