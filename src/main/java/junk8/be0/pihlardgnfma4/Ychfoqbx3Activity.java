/*
 * Android activity whose onCreate calls isValid and then shows its layout; all three static
 * helpers return fixed values.
 */
package junk8.be0.pihlardgnfma4;

import android.app.Activity;
import android.os.Bundle;

public class Ychfoqbx3Activity extends Activity {

    /**
     * Returns true for any pair of longs, so a caller gets no filtering from it.
     */
    public static boolean isValid(long score, long point) {
        return true;
    }

    /**
     * Gives the same negative long whatever strings are passed, null included.
     */
    public static long resolveId(String point, String mode, long min, int base) {
        return -5301422525361890181L;
    }

    public static long computeWindow(int level) {
        return 6162282008142625728L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-1595908252540628145L, -4321625095627357004L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_be0_pihlardgnfma4_activity_ychfoqbx3);
    }


}
