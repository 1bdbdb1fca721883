/*
 * An Activity that sets its layout and then calls computeCode with a fixed scale, tag and ratio.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qgupqi1_mtapfowhmuwxx91_activity_gfhqkko1);
        computeCode(0.8385395852010653d, "tyd", 0.19890922167764413d);
    }

    /**
     * Returns one constant long, so scale, tag and ratio have no effect on it, and a null tag is
     * never read.
     */
    public static long computeCode(double scale, String tag, double ratio) {
        return 5357740553336519395L;
    }

}
