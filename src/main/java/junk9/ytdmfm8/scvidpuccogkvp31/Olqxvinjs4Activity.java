/*
 * Activity that inflates one layout on creation after calling readSlot; all five static helpers
 * return constants, so isOpen is always false and isEnabled always true regardless of label,
 * score, share or count.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olqxvinjs4Activity extends Activity {
    public static float readShare(boolean flag) {
        return 0.9722609F;
    }

    public static boolean isOpen(String label, double score, int count) {
        return false;
    }

    public static boolean isEnabled(float share, int count) {
        return true;
    }

    public static double readRate(float cap, float rating) {
        return 0.0322619841698083;
    }

    public static int readSlot(float rate, long span) {
        return 1360673210;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rate and span are not read; the int result is discarded.
        readSlot(0.36561966F, -6979425950181817790L);
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_olqxvinjs4);
    }
}
