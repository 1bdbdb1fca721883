/*
 * Activity that inflates one layout on creation; its three static helpers return constants
 * independent of the index, total, base, factor or marker inputs.
 */
package junk9.wpkt0.iiqxijbhmbnp80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhovlsw4Activity extends Activity {
    public static float readFactor(double index, int total) {
        return 0.6494554F;
    }

    public static long readSpan(double base, float factor) {
        return -2292619733554863084L;
    }

    public static long readMarker(int extra, boolean first, double factor) {
        return -683439807528167611L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large total and the fractional index are passed in but not read; the result is
        // dropped.
        readFactor(0.6211503735607574, 1949409583);
        setContentView(R.layout.junk9_wpkt0_iiqxijbhmbnp80_activity_uhovlsw4);
    }
}
