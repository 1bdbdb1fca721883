/*
 * Reads a fixed priority before showing its layout. The value is not kept and changes nothing.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kntvtvech1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_kntvtvech1);
    }

    /**
     * Returns one negative int on every call.
     */
    public static int getPriority() {
        return -442607491;
    }

}
