/*
 * Activity that calls adjustLevel with a fixed level and label before inflating its layout.
 * adjustLevel returns a constant whatever it is given.
 */
package junk8.py1.ptlvgyc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqwgt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.1791932F,"cwaeywom");
        setContentView(R.layout.junk8_py1_ptlvgyc77_activity_jqwgt4);
    }

    public static float adjustLevel(float level, String label) {
        return 0.8786963F;
    }

}
