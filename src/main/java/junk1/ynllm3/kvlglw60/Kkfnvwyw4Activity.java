/*
 * Android screen that calls a static label helper during creation and then shows its layout;
 * neither helper reads or keeps any state.
 */
package junk1.ynllm3.kvlglw60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkfnvwyw4Activity extends Activity {

    /**
     * Returns the same fixed long whatever value is passed.
     */
    public static long calcValue(float value) { return 8198756548794790661L; }
    /**
     * Always returns the same constant string.
     */
    public static String readLabel() { return "dhilbefr"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk1_ynllm3_kvlglw60_activity_kkfnvwyw4);
    }
}
