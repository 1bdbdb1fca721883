/*
 * Calls toRatio on a fixed double before inflating its layout. toRatio, hashBucket, getCaption and
 * buildTag each return one constant, so weight, level, identifier and offset never change any
 * result.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usqmpi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.10500969192892529);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_usqmpi0);
    }

    public static float toRatio(double weight) {
        return 0.17337656F;
    }

    public static int hashBucket(double weight, boolean active, int level) {
        return -1998938302;
    }

    public static String getCaption() {
        return "hkcmt";
    }

    /**
     * Returns the same string for every combination of identifier, flag, total and offset.
     */
    public static String buildTag(long identifier, boolean active, int total, int offset) {
        return "fibiegbv";
    }
}
