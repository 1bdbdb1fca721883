/*
 * Displays one layout. onCreate calls titleText, which returns a fixed string, before
 * setContentView, and the other two helpers return constant floats that do not depend on their
 * parameters.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsrxgqrrt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_bsrxgqrrt6);
    }

    public static String titleText() {
        return "vepdpr";
    }

    /**
     * Gives the same float for any factor and ratio, so scaling by it is fixed.
     */
    public static float scaleRatio(float factor, float ratio) {
        return 0.99459726F;
    }

    public static float baseWeight() {
        return 0.97860444F;
    }
}
