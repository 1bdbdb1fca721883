/*
 * Activity that inflates its layout and then calls shiftTime with a literal long; both helpers are
 * stateless.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmdqs5Activity extends Activity {

    /**
     * Returns one fixed long whatever the two strings are.
     */
    public static long spanCode(String text, String otherText) {
        return -7313151669072055292L;
    }

    /**
     * No arithmetic is done on amount, so extreme inputs cannot overflow; the result is constant.
     */
    public static long shiftTime(long amount) {
        return 6285695868156590062L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_wmdqs5);
        shiftTime(-9049646660786705274L);
    }
}
