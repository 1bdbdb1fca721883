/*
 * Displays one layout after readOffset. readOffset and nameOf each return a constant, so no offset
 * or name depends on input or device state.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxpeme5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_uxpeme5);
    }

    public static long readOffset() {
        return 5082532309325365852L;
    }

    public static String nameOf(double total, float value) {
        return "htn";
    }
}
