/*
 * Android activity whose onCreate calls sumTotal with two small floats, ignores the long it
 * returns and then sets the layout; the other helpers also return constants.
 */
package junk8.dm3.biaamyucg10;

import android.app.Activity;
import android.os.Bundle;

public class Mpgnldg3Activity extends Activity {

    public static int pickIndex(long key, boolean offset) {
        return 683805434;
    }

    /**
     * The result does not depend on value or delta: 0.211 and 0.104 give the same long as any
     * other pair.
     */
    public static long sumTotal(float value, float delta) {
        return 4545101976661545272L;
    }

    public static boolean isMatch(String limit, double flag, int level) {
        return true;
    }

    public static float normalize(float need) {
        return 0.52997816F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(0.21131057F, 0.10371995F);
        setContentView(cn.talrolor.promotion.R.layout.junk8_dm3_biaamyucg10_activity_mpgnldg3);
    }


}
