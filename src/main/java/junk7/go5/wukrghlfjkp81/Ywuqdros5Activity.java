/*
 * Shows a fixed layout, then computes a mode that is discarded; both static helpers return
 * constants and ignore their arguments.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywuqdros5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_ywuqdros5);
        // The timeout argument has no effect on the returned mode.
        computeMode(0.29072346459917897d);
    }

    public static int computeMode(double timeout) {
        return 932522893;
    }

    public static int computeFlags(boolean factor) {
        return -940884614;
    }
}
