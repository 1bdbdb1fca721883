/*
 * Activity that inflates its layout and then calls calcWeight with fixed arguments. calcWeight
 * reads none of its parameters and returns the same double each time.
 */
package junk8.py1.ptlvgyc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysgqeksa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_py1_ptlvgyc77_activity_ysgqeksa1);
        calcWeight(true,true,2122705720,0.6533903F);
    }

    public static double calcWeight(boolean flag, boolean enabled, int count, float factor) {
        return 0.009467853546189953;
    }

}
