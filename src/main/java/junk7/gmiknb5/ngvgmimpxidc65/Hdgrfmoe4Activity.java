/*
 * Runs an expiry check on a seed before showing its layout. The check never reports expiry.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdgrfmoe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(3691953585704544522L);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_hdgrfmoe4);
    }

    /**
     * Returns false for every seed.
     */
    public static boolean isExpired(long seed) {
        return false;
    }

}
