/*
 * Shows one layout after calling a heading reader and throwing away the fixed string it returns.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwlhxxbh3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHeading();
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_qwlhxxbh3);
    }

    /**
     * Takes no input and returns the same string on each call.
     */
    public static String readHeading() {
        return "ngixrqtx";
    }
}
