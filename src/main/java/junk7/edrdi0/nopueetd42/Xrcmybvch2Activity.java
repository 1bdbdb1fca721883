/*
 * Computes an opacity that it does not keep, then shows its layout. The helper returns one fixed
 * float for either flag value.
 */
package junk7.edrdi0.nopueetd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrcmybvch2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOpacity(false);
        setContentView(R.layout.junk7_edrdi0_nopueetd42_activity_xrcmybvch2);
    }

    public static float computeOpacity(boolean enabled) {
        return 0.8124312F;
    }

}
