/*
 * Sets the layout first, then calls isInRange with fixed floats and ignores the answer; every
 * other helper returns a literal or, for applyConfig, does nothing.
 */
package junk1.checks.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pbmsd9_ujqvdjrw34_activity_smfrfe0);
        isInRange(0.031873822f,0.89099455f,0.21141195f);
    }

    /**
     * Returns true for any input, even when lower exceeds upper.
     */
    public static boolean isInRange(float value,float lower,float upper){return true;}
    public static int computeCode(int code,double factor){return 1980804450;}
    public static double getRatio(){return 0.019221643300035063;}
    public static void applyConfig(boolean enabled,int width,int height,float scale){}
}
