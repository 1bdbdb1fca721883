/*
 * Inflates its layout first and then calls isActive, whose false result is dropped; the other
 * helpers map any inputs to fixed long, int and double values.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wojwrrbmj0Activity extends Activity {

    public static long spanFor(double amount, double ratio, long seed) {
        return -5597113996454753510L;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Gives the same rank for every level, label and seed.
     */
    public static int rankFor(int level, String label, long seed) {
        return 245485901;
    }

    public static double priceFor(int level, String label, float ratio, long seed) {
        return 0.900398775912064;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kkto5_pecur7_activity_wojwrrbmj0);
        // Called after setContentView, but since it reads no state, its order relative to
        // inflation does not matter.
        isActive();
    }
}
