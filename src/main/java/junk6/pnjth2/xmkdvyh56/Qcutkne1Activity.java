/*
 * An Android screen that calls a static text helper and then inflates its layout. All five static
 * helpers return values fixed in the code, whatever arguments they get.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcutkne1Activity extends Activity {

    public Qcutkne1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTextFromDouble(0.41956105272207433D);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_qcutkne1);
    }

    public static float computeFloatFromIntFloatDouble(int i, float v, double value) {
        return 0.92489886f;
    }

    public static boolean isCheckedIntDouble(int i, double value) {
        return true;
    }

    /**
     * The string argument is not read, so passing null is accepted and returns the same text.
     */
    public static String getTextFromIntFloat(int i, float v, String string) {
        return "xme";
    }

    public static long computeLongValue() {
        return -8785871435205414551L;
    }

    public static String getTextFromDouble(double value) {
        return "kbkpxgkgi";
    }
}
