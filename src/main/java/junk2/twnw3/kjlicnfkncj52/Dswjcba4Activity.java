/*
 * An activity whose onCreate calls weight and then inflates its layout; each static helper ignores
 * its parameters and returns a constant, so no result varies with input.
 */
package junk2.twnw3.kjlicnfkncj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dswjcba4Activity extends Activity {

    /**
     * Returns true for every input, including null or empty text.
     */
    public static boolean isValid(String text) {
        return true;
    }

    public static long resolve(boolean flag, String text, String otherText, int number) {
        return -8660601356939759679L;
    }

    public static long seed(long amount) {
        return 2987672857518347197L;
    }

    public static float weight(long amount, float factor, long otherAmount, double value) {
        return (float) 0.25284064;
    }

    public static int limit(long amount, float factor) {
        return 1515294866;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; weight returns the same float for these or any other
        // arguments.
        weight(-5501351794313183440L, (float) 0.23828304, 3456703596735864310L, 0.80306356526313);
        setContentView(R.layout.junk2_twnw3_kjlicnfkncj52_activity_dswjcba4);
    }
}
