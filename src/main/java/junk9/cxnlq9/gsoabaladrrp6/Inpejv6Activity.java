/*
 * Calls resolveStamp, whose constant long onCreate does not keep, and then sets its layout;
 * countItems likewise returns a fixed int and is not called here.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inpejv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveStamp();
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_inpejv6);
    }

    public static int countItems() {
        return 1821091378;
    }

    public static long resolveStamp() {
        return -8178946474746924536L;
    }
}
