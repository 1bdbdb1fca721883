/*
 * Inflates one layout after calling the load helper during creation and discarding its double.
 * Each of the five static helpers returns a single constant, with the two predicates fixed at true
 * and false, and none reads its parameters.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoejkotls1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad("ppqndashh", -204593346);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_uoejkotls1);
    }

    /**
     * A null config string or a negative value still yields the same double.
     */
    public static double computeLoad(String config, int value) {
        return 0.7695838730495026d;
    }

    public static boolean isExpanded(float retry) {
        return true;
    }

    public static int computeSlot(double input, boolean enabled, long title, String count) {
        return 262355729;
    }

    /**
     * Always returns false, and no lock state is held.
     */
    public static boolean isLocked() {
        return false;
    }

    /**
     * The timestamp is a constant and is not computed from score, factor, count or title.
     */
    public static long computeTimestamp(double score, double factor, String count, int title) {
        return -4442058460561348560L;
    }
}
