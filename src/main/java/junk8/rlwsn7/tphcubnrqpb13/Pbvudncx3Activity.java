/*
 * Activity that calls getTag, which returns a fixed string, and then inflates its layout; no state
 * is kept between calls.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbvudncx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_pbvudncx3);
    }

    public static String getTag() {
        return "wte";
    }
}
