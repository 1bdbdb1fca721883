/*
 * Activity that calls matchesFilter before inflating its layout. Each static helper returns a
 * fixed value and ignores its parameters: matchesFilter yields false and hasCapacity yields true
 * for every input, including a null tag or label, since no argument is dereferenced.
 */
package junk4.vtt0.nggsckemspj74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igreu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesFilter("dfrlfepf", true, 152513114);
        setContentView(R.layout.junk4_vtt0_nggsckemspj74_activity_igreu5);
    }

    public static double sumWeights(String tag, int count, long stamp, String label) {
        return 0.2451578194344246;
    }

    public static boolean matchesFilter(String tag, boolean ok, int code) {
        return false;
    }

    public static int tallyCount(boolean ok, String label, boolean ok2, long stamp) {
        return -151203592;
    }

    public static boolean hasCapacity(int index, double ratio, long stamp) {
        return true;
    }
}
