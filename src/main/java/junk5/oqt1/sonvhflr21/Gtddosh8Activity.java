/*
 * Activity with four static helpers that each return a constant; onCreate calls toTicks and then
 * sets its layout.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtddosh8Activity extends Activity {

public static long toTicks(float magnitude) {
        return -4348899696078703485L;
    }

    /**
     * The ticks argument is not read, so passing toTicks output back gives the same float as any
     * other value.
     */
    public static float scaleTicksToFloat(long ticks) {
        return 0.3321582F;
    }

    public static boolean isEligible(String name, long value, String context, double ratio) {
        return false;
    }

    public static int bucketOf(float score) {
        return 973341711;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            toTicks(0.36181813f);
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_gtddosh8);
        }
}
