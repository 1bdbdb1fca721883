/*
 * Inflates one layout after calling renderHint. renderHint returns the same text whether enabled
 * is set or not and for any limit, and isReady reports true for every total, including zero or
 * negative values.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntfiri3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderHint(false, -1389263631638397014L, 2070106136, 0.9022341F);
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_ntfiri3);
    }

    public static String renderHint(boolean enabled, long context, int limit, float factor) {
        return "ptqvsisugd";
    }

    public static boolean isReady(double total) {
        return true;
    }
}
