/*
 * Reads captionText, a method that returns one fixed string, without using the value, then
 * inflates its layout.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twrmtjvr4Activity extends Activity {

    public static String captionText() {
        return "owtwmkobhx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is not assigned or shown, so this line does not affect the view.
        captionText();
        setContentView(R.layout.junk4_kkto5_pecur7_activity_twrmtjvr4);
    }
}
