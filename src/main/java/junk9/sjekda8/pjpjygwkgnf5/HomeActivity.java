/*
 * Activity that only inflates a layout on creation; its four static helpers each return a fixed
 * constant, ignoring their parameters, and onCreate calls formatIndex without using its value.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HomeActivity extends Activity {
    public static int formatIndex(String pattern, int primary, int secondary, String suffix) {
        return 1498761054;
    }

    public static int buildSign(int base, long offset, String token) {
        return 792714989;
    }

    public static long pickTimeout(boolean useOffline, float ratio) {
        return -589322566115114265L;
    }

    public static int loadLimit() {
        return 848226667;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatIndex("wcbnlsunvj", -1137737337, 1395630572, "shalw");
        // Inflates the layout whose resource name ends in jpxqpjvxi6 rather than one named after
        // this class.
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_jpxqpjvxi6);
    }
}
