/*
 * Activity that, on creation, calls an empty static hook with a fixed ratio and then inflates its
 * layout; it keeps no state.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqqupx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureRatio(0.6149114021792274);
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_cqqupx3);
    }

    public static void configureRatio(double value) {
    }
}
