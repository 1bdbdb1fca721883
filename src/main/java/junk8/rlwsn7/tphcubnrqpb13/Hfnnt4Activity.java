/*
 * Activity that calls lookupTimeout with a fixed key before inflating its layout. The three
 * timeout helpers are static and stateless, and each returns a constant that does not depend on
 * key, flag, factor or value.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfnnt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTimeout("fsqhmohd",false);
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_hfnnt4);
    }

    public static long lookupTimeout(String key, boolean flag) {
        return 1282520100706588162L;
    }

    public static float scaleTimeout(float value, double factor) {
        return 0.72687054F;
    }

    public static String describeTimeout(long stamp, double factor, boolean flag, float value) {
        return "nmdoukk";
    }

}
