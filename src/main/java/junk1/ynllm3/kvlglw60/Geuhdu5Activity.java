/*
 * Android screen that, when created, calls a static helper and then inflates its own layout; it
 * holds no fields or state between calls.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Geuhdu5Activity extends Activity {

    /**
     * Ignores all three arguments and returns one fixed long.
     */
    public static long resolveTimestamp(boolean flag, String text, float value) { return 8659798542913207427L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveTimestamp(false, "ismttf", 0.17271483F);
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_geuhdu5);
    }
}
