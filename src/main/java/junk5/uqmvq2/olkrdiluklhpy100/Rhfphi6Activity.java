/*
 * Inflates one layout after calling describeItem, which only returns fixed text. It never reads
 * enabled, total or factor, so every call gives the same string.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhfphi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(false, -6575417847068643234L, 0.10125051090010317);
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_rhfphi6);
    }

    public static String describeItem(boolean enabled, long total, double factor) {
        return "ibcud";
    }
}
