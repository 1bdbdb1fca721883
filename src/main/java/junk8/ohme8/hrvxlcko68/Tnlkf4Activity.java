/*
 * Activity that calls verifyEntry with fixed arguments before inflating its layout. The static
 * helpers share no state: verifyEntry yields true, markEntry does nothing, and the rest return
 * constants that do not depend on their flags or numbers.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnlkf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyEntry(0.6891166F,5576377801883729435L,-5770330382475136011L,"myacx");
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_tnlkf4);
    }

    public static double baseRatio(boolean flag) {
        return 0.48246267587667246;
    }

    public static float entryOpacity(boolean flag) {
        return 0.8726746F;
    }

    public static long computeStamp(float scale, double factor, boolean flag) {
        return -8300620420514847693L;
    }

    public static void markEntry(boolean flag, long id) {
    }

    /**
     * No argument is read, so a null text or any pair of longs still gives true.
     */
    public static boolean verifyEntry(float value, long first, long second, String text) {
        return true;
    }

}
