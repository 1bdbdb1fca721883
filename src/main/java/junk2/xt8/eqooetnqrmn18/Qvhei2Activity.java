/*
 * An activity that inflates its layout and then calls accepts; its four static helpers return
 * fixed values, and isAllowed and accepts are always false.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvhei2Activity extends Activity {

    public static int slot(String text, double value, float factor) {
        return 2101201872;
    }

    public static int baseline() {
        return -101117949;
    }

    public static boolean isAllowed(double value, long amount, double otherValue, float factor) {
        return false;
    }

    /**
     * Returns false for every input; for example, the call in onCreate with a negative number
     * still gets false.
     */
    public static boolean accepts(float factor, int number, double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_qvhei2);
        accepts(0.20497417f, -2046223898, 0.2524039458039631);
    }
}
