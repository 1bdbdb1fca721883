/*
 * Activity that inflates one layout on creation and then calls readDelay; applyMargin and
 * resetTimer have empty bodies and the remaining helpers return constants, so no margin or timer
 * state is ever changed.
 */
package junk9.wpkt0.iiqxijbhmbnp80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tofgcpcvr3Activity extends Activity {
    public static double scaleValue(double value, int count, float factor, String tag) {
        return 0.6334071741702;
    }

    public static void applyMargin(float left, boolean active, float top, String label) {
    }

    public static long readDelay() {
        return -7673613217995629433L;
    }

    public static void resetTimer(long delay, float jitter) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wpkt0_iiqxijbhmbnp80_activity_tofgcpcvr3);
        readDelay();
    }
}
