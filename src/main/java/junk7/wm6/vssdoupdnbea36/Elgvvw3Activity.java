/*
 * Displays one layout and does nothing else on creation. The four static getters hold no state,
 * and each returns the same constant on every call, whatever arguments are passed.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elgvvw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_elgvvw3);
    }

    /**
     * The cast to long changes nothing because the literal is already a long; the same holds in
     * getTimeout.
     */
    public static long getDelayMillis(float density, double texter) {
        return (long) 3679984732197727741L;
    }

    public static float getAlpha(long authTime, boolean authPass) {
        return 0.2627793f;
    }

    public static long getTimeout(float factor, String scaleName, float pivot) {
        return (long) 7772836854362319453L;
    }

    public static float getDefaultAlpha() {
        return 0.82663894f;
    }

}
