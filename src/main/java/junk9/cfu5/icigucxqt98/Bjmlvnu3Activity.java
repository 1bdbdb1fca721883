/*
 * Shows a single layout. Before inflating it, onCreate calls applyFlag, whose body is empty, and
 * the other static helpers return fixed values whatever arguments they get.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjmlvnu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the platform's activity setup has finished; applyFlag does
        // nothing with the flag.
        applyFlag(true);
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_bjmlvnu3);
    }

    public static void applyFlag(boolean flag) {
    }

    /**
     * Returns false for every value, text and ratio, including a null text.
     */
    public static boolean checkValue(int value, String text, float ratio) {
        return false;
    }

    public static String buildLabel(boolean flag, String text, boolean other, float factor) {
        return "rqoobsyoh";
    }

    public static String mixValue(double input, double weight, String label) {
        return "nqluvhnmc";
    }
}
