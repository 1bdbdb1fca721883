/*
 * Computes a mix value on creation, discards it, then inflates a fixed layout; resetState does
 * nothing, and the remaining helpers return constants regardless of their arguments.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmjihw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(3978964788959011425L, "dovjyqjunb");
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_vmjihw2);
    }

    /**
     * The body is empty, and this class declares no fields, so there is no state for it to reset.
     */
    public static void resetState() {
    }

    public static double computeMix(long intensity, String value) {
        return 0.7152974581370843d;
    }

    public static String buildTag(int flag, boolean factor, boolean value) {
        return "ebjrkb";
    }

    public static float computeBias(int value, int level) {
        return 0.9402289f;
    }
}
