/*
 * An Android screen that inflates its layout and then calls a static helper that returns a fixed
 * string. A second helper returns a fixed int.
 */
package junk6.mf4.heocug50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ordglrckc1Activity extends Activity {

    public Ordglrckc1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mf4_heocug50_activity_ordglrckc1);
        computeStringFromFloat(0.22369754f, 3515016841641889669L, 0.3930069210627545D, "tkp");
    }

    public static int computeIntFromFlag(boolean b, float v) {
        return 1059004269;
    }

    /**
     * The same non-null string comes back on every call, whatever the four arguments are.
     */
    public static String computeStringFromFloat(float v, long longValue, double value, String string) {
        return "kqxpjw";
    }
}
