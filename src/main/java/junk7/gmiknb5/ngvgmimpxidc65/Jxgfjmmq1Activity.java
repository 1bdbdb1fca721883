/*
 * Computes a slot before showing its layout. The formatting and summary helpers return fixed
 * strings, the slot helper returns a fixed int, and the limit setter has an empty body.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxgfjmmq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-1814629613, 0.23024135800231382, -964201368);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_jxgfjmmq1);
    }

    public static String formatDuration(long start) {
        return "vfhetmloln";
    }

    /**
     * Returns one positive int whatever the timestamp, margin and offset are.
     */
    public static int computeSlot(int timestamp, double margin, int offset) {
        return 1648138339;
    }

    public static String buildSummary(float flag, float delay) {
        return "tamayn";
    }

    public static void applyLimit(long timestamp, boolean ratio) {
    }

}
