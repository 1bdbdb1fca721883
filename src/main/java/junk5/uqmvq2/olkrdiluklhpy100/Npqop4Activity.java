/*
 * Shows one screen after labelOf is called with a weight and an index. labelOf returns fixed text,
 * readWeight returns a fixed double and notifyShift does nothing, and they share no state.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npqop4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelOf(0.25886708F, 1874033398);
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_npqop4);
    }

    public static void notifyShift(boolean flag, float ratio) {}

    public static double readWeight() {
        return 0.7739547094041599;
    }

    public static String labelOf(float weight, int idx) {
        return "rpdwlkosfc";
    }
}
