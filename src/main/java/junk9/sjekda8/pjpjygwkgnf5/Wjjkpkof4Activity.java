/*
 * Activity that inflates one layout on creation. Its five static helpers each return a fixed
 * constant whatever the inputs, so no hashing, bit mixing or key building happens; onCreate calls
 * only buildKey and ignores the string it returns.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjjkpkof4Activity extends Activity {
    public static long readStamp(boolean force) {
        return 5473713198624139037L;
    }

    public static int mixBits(long left, long right, long tail) {
        return 1481548066;
    }

    public static long computeHash(String primary, String secondary, int salt, boolean extended) {
        return 1261395714710766262L;
    }

    public static String buildKey(int primary, int secondary, long salt, double weight) {
        return "nelvb";
    }

    public static String buildTitle(String base, boolean flag, int offset) {
        return "jpgcsagwhp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments, including the negative salt, have no effect on the result.
        buildKey(1609925868, -2136605706, -5897654299244635864L, 0.1877212649303449);
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_wjjkpkof4);
    }
}
