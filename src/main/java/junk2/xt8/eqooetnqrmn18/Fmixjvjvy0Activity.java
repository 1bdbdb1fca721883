/*
 * An activity whose onCreate only runs the superclass setup and inflates its layout; token returns
 * one fixed long whatever its four arguments are.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmixjvjvy0Activity extends Activity {

    public static long token(boolean flag, String text, float factor, boolean otherFlag) {
        return -2238428509007454863L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_fmixjvjvy0);
    }
}
