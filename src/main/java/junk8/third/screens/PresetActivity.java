/*
 * Inflates a fixed layout and then calls applyPreset, whose empty body leaves the screen as the
 * layout defines it.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PresetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_qefvasue0);
        applyPreset(true,true,-1672799340,0.9629357102825618);
    }

    /**
     * The call has the same effect, none, for every index, flag, total and limit.
     */
    public static void applyPreset(boolean index, boolean flag, int total, double limit) {

    }
}
