/*
 * An Android screen that calls one static helper and then inflates its layout. The helper returns
 * a fixed long whatever its inputs.
 */
package junk6.lq8.dpnatnnarflcd51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oivbpmjc5Activity extends Activity {

    public Oivbpmjc5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromFloat(4900851336414045035L, 0.05119455f);
        setContentView(R.layout.junk6_lq8_dpnatnnarflcd51_activity_oivbpmjc5);
    }

    /**
     * Neither the long nor the float argument affects the returned constant.
     */
    public static long computeLongFromFloat(long longValue, float v) {
        return 2023755897624379994L;
    }
}
