/*
 * An activity that calls epoch while being created and then inflates its layout; epoch, factorOf
 * and ticks return constants that depend on neither the clock nor their arguments.
 */
package junk3.bsxmnn8.kduuypbsu44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suaeucs1Activity extends Activity {

    public static long epoch() {
        return 1235963761497841885L;
    }

    public static float factorOf(String text) {
        return (float) 0.96393293;
    }

    public static int ticks(double value, int number, int otherNumber) {
        return 1118287853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        epoch();
        setContentView(R.layout.junk3_bsxmnn8_kduuypbsu44_activity_suaeucs1);
    }
}
