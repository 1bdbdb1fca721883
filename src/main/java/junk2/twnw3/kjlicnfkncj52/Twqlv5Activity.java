/*
 * An activity that inflates its layout and then calls the empty apply helper; title, caption and
 * isEnabled return fixed values.
 */
package junk2.twnw3.kjlicnfkncj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twqlv5Activity extends Activity {

    public static void apply(int number, double value, double otherValue) {
    }

    public static String title() {
        return "urpsulbg";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String caption() {
        return "gxydmhisl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_twnw3_kjlicnfkncj52_activity_twqlv5);
        // Runs after setContentView, but apply has an empty body, so this order has no visible
        // effect.
        apply(-1340050130, 0.0181121692306061, 0.19961446520869064);
    }
}
