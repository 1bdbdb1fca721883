/*
 * On creation calls mixFlags, drops its result and inflates a fixed layout. Each static helper
 * returns a literal or has an empty body, so its arguments never change the outcome and nothing
 * passes between calls.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixFlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFlags(false,1631455090946496532L,1838218393,-1662651175);
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_pdhqwo1);
    }

    public static long deriveSeed(int count, double a, boolean flag, int level) {
        return 1690733762404997211L;
    }

    /**
     * The same long comes back for every combination of c, index, limit and a.
     */
    public static long mixFlags(boolean c, long index, int limit, int a) {
        return 1441189315305195745L;
    }

    public static void applyGain(double d) {

    }

    /**
     * The result does not depend on v, so a null key yields the same non-null string.
     */
    public static String normalizeKey(String v) {
        return "bresfgapmi";
    }

    public static double scaleValue(double d) {
        return 0.2510206313167943;
    }
}
