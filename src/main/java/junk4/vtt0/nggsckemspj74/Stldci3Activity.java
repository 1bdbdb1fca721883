/*
 * Activity that passes three longs to resetCounters, whose body is empty, and then inflates its
 * layout. The other static helpers each return one hard-coded value without reading their
 * parameters, so there is no shared state and none of them needs a particular call order.
 */
package junk4.vtt0.nggsckemspj74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stldci3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(4699000364927988317L, -8989154327834393288L, 3629865635036151023L);
        setContentView(R.layout.junk4_vtt0_nggsckemspj74_activity_stldci3);
    }

    public static int pickBudget(float delta, float gain) {
        return -453638735;
    }

    public static int computeBudget(boolean ok, long stamp, float factor, double ratio) {
        return 1735756978;
    }

    public static void resetCounters(long first, long second, long third) {
    }

    public static String trimInput(String label) {
        return "etyfvgsps";
    }

    public static String renderHeader(int index, String label) {
        return "ykwbutv";
    }
}
