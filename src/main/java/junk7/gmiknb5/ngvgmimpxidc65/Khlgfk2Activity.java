/*
 * Shows its layout, then reads a quota limit for a handle. The result is not kept.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khlgfk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_khlgfk2);
        getQuotaLimit(-8591814282821942515L);
    }

    /**
     * Returns the same negative int for every handle.
     */
    public static int getQuotaLimit(long handle) {
        return -1648847036;
    }

}
