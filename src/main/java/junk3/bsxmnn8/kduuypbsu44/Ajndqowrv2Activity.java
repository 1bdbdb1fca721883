/*
 * An activity whose onCreate only inflates its layout after the superclass setup; power and
 * stampOf return constants, and dispatch has an empty body.
 */
package junk3.bsxmnn8.kduuypbsu44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajndqowrv2Activity extends Activity {

    public static float power(boolean flag) {
        return (float) 0.098867476;
    }

    /**
     * Does nothing with the text, so a null value is accepted.
     */
    public static void dispatch(String text) {
    }

    public static long stampOf(boolean flag, int number, int otherNumber, float factor) {
        return 531278923481028136L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bsxmnn8_kduuypbsu44_activity_ajndqowrv2);
    }
}
