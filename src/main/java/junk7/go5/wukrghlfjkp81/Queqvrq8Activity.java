/*
 * Computes a slot value on creation and then shows a fixed layout; each static helper returns a
 * constant, and isActive always reports true.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Queqvrq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeSlot returns the same value for any amount, level and label, and the result is
        // discarded here.
        computeSlot(1233944268, 0.012710584695720173d, 1399657611);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_queqvrq8);
    }

    public static int computeSlot(int amount, double level, int label) {
        return 1241122478;
    }

    public static double computeRate() {
        return 0.5924540165007357d;
    }

    public static boolean isActive() {
        return true;
    }

    public static long computeStamp(float intensity) {
        return -1055459418023744104L;
    }
}
