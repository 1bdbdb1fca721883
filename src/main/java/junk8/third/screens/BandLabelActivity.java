/*
 * Only inflates a fixed layout on creation; onCreate calls none of the static helpers. Each
 * returns a literal that depends on none of its arguments.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BandLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_wpagkbnxv4);
    }

    /**
     * No division by max takes place, so a zero or NaN max still yields the same string.
     */
    public static String bandLabel(float y, float max) {
        return "acjjf";
    }

    public static double boostFor(float y) {
        return 0.29161321195374734;
    }

    /**
     * A null v is accepted, and the result matches every other input.
     */
    public static double averageGain(int order, boolean size, float weight, String v) {
        return 0.8358003762687617;
    }

    public static String tagName() {
        return "vbubgk";
    }
}
