/*
 * Shows one fixed layout when created, after first calling a static helper that returns the same
 * long for any text, ratio and key.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResolveCodeActivity extends Activity {
    public static long resolveCode(String text, double ratio, String key) {
        return -8101049879409462729L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // resolveCode reads none of its arguments, so the order relative to setContentView has
            // no effect.
            resolveCode("dtqaqgnv", 0.7693129768500037, "defuovmr") ;

        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_giykwalg1);
    }

}
