/*
 * Activity that inflates its layout and then calls checkValid, which returns true for every stamp,
 * so the check can never change what onCreate does.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Remmuu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_remmuu2);
        checkValid(7063244516852517877L);
    }

    public static boolean checkValid(long stamp) {
        return true;
    }
}
