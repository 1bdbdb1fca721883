/*
 * Computes a scale before showing its layout. Both compute helpers return fixed floats and ignore
 * their arguments, so the salt, timestamp and flag passed in change nothing.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtkgrcyd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(821582381, 0.5275706735039198, false);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_mtkgrcyd6);
    }

    public static float computeFactor(int timestamp) {
        return 0.57770425F;
    }

    public static float computeScale(int salt, double timestamp, boolean seed) {
        return 0.17043424F;
    }

}
