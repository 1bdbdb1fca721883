/*
 * Activity whose onCreate inflates its layout and then calls checkRange with literal arguments;
 * its static helpers keep no state and return constants that do not depend on their parameters.
 */
package junk1.mksx5.hhtgngd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmhwsnp3Activity extends Activity {

    public static String tagText() {
        return "bktwmq";
    }

    /**
     * All four parameters are ignored, so any input gives the same float, including zero or
     * negative counts.
     */
    public static float computeRatio(float factor, double value, int count, long amount) {
        return 0.7977761F;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkRange(double value, double otherValue, int count, int otherCount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mksx5_hhtgngd109_activity_kmhwsnp3);
        checkRange(0.3574747323255838,0.27396215887153075,-594039102,-1417582845);
    }
}
