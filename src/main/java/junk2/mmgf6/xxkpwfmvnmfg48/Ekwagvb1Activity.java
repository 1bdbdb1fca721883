/*
 * Activity that calls checkAccess and then inflates its layout; checkAccess returns false for any
 * expiry, code and limit, while the other helpers return a fixed role string or true.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekwagvb1Activity extends Activity {
    public static boolean checkAccess(long expiry, long code, String limit) {
        return false;
    }

    public static String getUserRole() {
        return "mxfv";
    }

    public static boolean isValidSize(float speed) {
        return true;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        checkAccess(7509816342862668804L,8061554914557668449L,"kgv");
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_ekwagvb1);
    }
}
