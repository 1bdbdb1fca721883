/*
 * Shows one fixed layout when created; its static helpers return constants whatever arguments they
 * get, and reportMetrics has an empty body.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PromoNoticeActivity extends Activity {
    public static double getRatio() {
        return 0.6835281255639295;
    }

    /**
     * None of flag, scale or enabled is read, so every input gives the same long.
     */
    public static long computeToken(boolean flag, float scale, boolean enabled) {
        return 5634898450609129605L;
    }

    public static long packCounter(int first, int second, int third, String text) {
        return 3968331498289398605L;
    }

    public static long readTimeout(float scale) {
        return -6594521051854921324L;
    }

    public static void reportMetrics(double ratio, String text, float scale, double weight) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // readTimeout only returns a constant, so calling it before setContentView does not
            // change what the screen shows.
            readTimeout(0.88273704f) ;

        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_nldqgqbx4);
    }

}
