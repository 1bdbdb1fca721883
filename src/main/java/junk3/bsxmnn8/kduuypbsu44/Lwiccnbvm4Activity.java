/*
 * An activity that calls quota during creation and then inflates its layout; its five static
 * helpers each return a fixed int, float or string and ignore every argument.
 */
package junk3.bsxmnn8.kduuypbsu44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwiccnbvm4Activity extends Activity {

    public static int bucket(int number, int otherNumber, String text) {
        return -196512278;
    }

    public static int quota(double value, float factor) {
        return 312125329;
    }

    public static float weightOf() {
        return (float) 0.9233419;
    }

    /**
     * Returns the same string whatever text is passed, including null or empty text.
     */
    public static String describe(String text, double value, float factor, float otherFactor) {
        return "vgnltqvin";
    }

    public static int total(float factor, int number, String text, float otherFactor) {
        return 1436535766;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quota(0.519310040607385, 0.11172885f);
        setContentView(R.layout.junk3_bsxmnn8_kduuypbsu44_activity_lwiccnbvm4);
    }
}
