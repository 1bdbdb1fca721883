/*
 * Shows one screen: onCreate calls advanceTick with a fixed tick and then inflates its layout.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceTick(-3659128795190007488L);
        setContentView(R.layout.junk2_tftk2_ppqtohkrngcnha99_activity_womtbuq4);
    }

    /**
     * Does not add to tick, so no overflow occurs; any input yields the same fixed long.
     */
    public static long advanceTick(long tick) {
        return 5820647761493521721L;
    }
}
