/*
 * Displays one layout after calling a static speed helper during creation and ignoring the
 * constant float it returns.
 */
package junk2.go9.xpayurdpcqh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmsqm2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(true);
        setContentView(R.layout.junk2_go9_xpayurdpcqh45_activity_kmsqm2);
    }

    /**
     * The boolean parameter is never read, so true and false yield the same value.
     */
    public static float computeSpeed(boolean offset) {
        return 0.391231f;
    }
}
