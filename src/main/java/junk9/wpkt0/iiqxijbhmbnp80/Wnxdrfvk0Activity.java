/*
 * Activity that inflates one layout on creation and then calls readToken; readToken and
 * formatLabel each return a constant, ignoring their arguments.
 */
package junk9.wpkt0.iiqxijbhmbnp80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnxdrfvk0Activity extends Activity {
    public static long readToken(float a, float b, boolean flag) {
        return 5721661518668716764L;
    }

    public static String formatLabel(String label, int extra, int tail, boolean flag) {
        return "ealpvgtcj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wpkt0_iiqxijbhmbnp80_activity_wnxdrfvk0);
        // The two floats and the flag do not change the returned long.
        readToken(0.7675628F, 0.67308456F, false);
    }
}
