/*
 * Calls strengthFor with fixed arguments in onCreate, keeps none of its result, then inflates its
 * layout.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuedtjkr6Activity extends Activity {

    /**
     * Label, seed and base never reach the result, and a null label is accepted because it is not
     * dereferenced.
     */
    public static float strengthFor(String label, long seed, double base) {
        return 0.6340263F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strengthFor("mrpqtkha", 4002407863585420072L, 0.01737539457153503);
        setContentView(R.layout.junk4_kkto5_pecur7_activity_kuedtjkr6);
    }
}
