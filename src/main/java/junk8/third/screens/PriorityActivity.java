/*
 * Inflates a fixed layout and then calls priorityOf, dropping the int it returns. Each static
 * helper gives a literal that depends on none of its arguments, so defaultSpeed and speedFor share
 * no value.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_ltcfs7);
        priorityOf("qxe","najqhxlitg",0.8315639F);
    }

    public static float fadeLevel(boolean region) {
        return 0.037200987F;
    }

    public static String sourceName() {
        return "jdftevi";
    }

    /**
     * Same int for any tag, rate and b, null strings included.
     */
    public static int priorityOf(String tag, String rate, float b) {
        return 862140862;
    }

    public static double defaultSpeed() {
        return 0.8265583964456249;
    }

    /**
     * Returns a fixed double whatever weight and e are; it is not derived from defaultSpeed.
     */
    public static double speedFor(boolean total, boolean index, double weight, int e) {
        return 0.3261348685914328;
    }
}
