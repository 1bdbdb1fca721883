/*
 * Activity that inflates its layout and afterwards calls tuneGain with fixed arguments. tuneGain
 * and computeIndex are static, keep no state and return constants that do not depend on their
 * inputs.
 */
package junk8.py1.ptlvgyc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuwaid2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_py1_ptlvgyc77_activity_nuwaid2);
        tuneGain(0.13109303F,-182749011,-409523089);
    }

    public static float tuneGain(float gain, int first, int second) {
        return 0.7761953F;
    }

    public static int computeIndex(String text, boolean flag) {
        return -731437737;
    }

}
