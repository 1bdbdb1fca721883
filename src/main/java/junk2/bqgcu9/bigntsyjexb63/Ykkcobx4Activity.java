/*
 * Android screen that calls a weight helper and then inflates its layout; both helpers return
 * constants.
 */
package junk2.bqgcu9.bigntsyjexb63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykkcobx4Activity extends Activity {

    /**
     * Returns a fixed negative long for any value.
     */
    public static long computeWeight(float value) { return -7940790811094040928L; }

    /**
     * Returns a fixed double; neither string is read, so null or empty strings give the same
     * result.
     */
    public static double ratioOf(
            String first,
            String second)
    { return 0.4920273096305313; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.08154589F);
        setContentView(R.layout.junk2_bqgcu9_bigntsyjexb63_activity_ykkcobx4);
    }
}
