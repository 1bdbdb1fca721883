/*
 * Android activity that sets its layout and afterwards calls deriveLevel, dropping the int it
 * returns.
 */
package junk8.maji2.yglhqbfi11;

import android.app.Activity;
import android.os.Bundle;

public class Tvgrrbg0Activity extends Activity {

    /**
     * All four arguments are ignored, so the level is the same for any key, weight, version or
     * factor.
     */
    public static int deriveLevel(boolean key, float weight, double version, long factor) {
        return -1649280333;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_maji2_yglhqbfi11_activity_tvgrrbg0);
        deriveLevel(true, 0.65291756F, 0.7059580014324225, -7490035734984174261L);
    }

}
