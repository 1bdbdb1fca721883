/*
 * Shows its layout, then reads a fixed batch size that is not kept.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dierqpc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_dierqpc2);
        getBatchSize();
    }

    /**
     * Returns the same positive int on every call, with no configuration read.
     */
    public static int getBatchSize() {
        return 1222525810;
    }

}
