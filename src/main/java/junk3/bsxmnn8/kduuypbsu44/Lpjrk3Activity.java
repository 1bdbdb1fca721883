/*
 * An activity that inflates its layout and then calls coefficient; offsetOf, coefficient and code
 * each return one constant without reading any argument.
 */
package junk3.bsxmnn8.kduuypbsu44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpjrk3Activity extends Activity {

    public static long offsetOf(String text, long amount) {
        return -2093330952658645125L;
    }

    public static float coefficient(boolean flag) {
        return (float) 0.32644945;
    }

    public static int code() {
        return -991798948;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bsxmnn8_kduuypbsu44_activity_lpjrk3);
        // Runs after setContentView; coefficient returns the same float for true or false.
        coefficient(true);
    }
}
