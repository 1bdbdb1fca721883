/*
 * Activity that calls loadToken, which returns a fixed string, and then inflates its layout. The
 * other static helpers return constants, and validateToken accepts every combination of arguments.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpqjicmd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken();
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_xpqjicmd6);
    }

    public static String loadToken() {
        return "vqkgiiw";
    }

    public static long defaultTokenId() {
        return -6644746890579000917L;
    }

    public static boolean validateToken(int first, long stamp, float ratio, int second) {
        return true;
    }
}
