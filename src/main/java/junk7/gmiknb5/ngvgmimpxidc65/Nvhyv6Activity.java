/*
 * Shows its layout, then reads a ratio that is not kept. Both helpers ignore their arguments and
 * return fixed values.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvhyv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_nvhyv6);
        getRatio(686094316346974777L);
    }

    public static float getRatio(long start) {
        return 0.70309764F;
    }

    /**
     * Reports allowed for any token, window and nonce.
     */
    public static boolean isAllowed(boolean token, String window, double nonce) {
        return true;
    }

}
