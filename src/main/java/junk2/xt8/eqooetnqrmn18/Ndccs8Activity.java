/*
 * An activity that calls blend with true and false during creation and then inflates its layout;
 * blend returns the same double for all four flag combinations.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndccs8Activity extends Activity {

    public static double blend(boolean flag, boolean otherFlag) {
        return 0.47741539467679217;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend(true, false);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_ndccs8);
    }
}
