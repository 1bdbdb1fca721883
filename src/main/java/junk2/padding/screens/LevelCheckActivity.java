/*
 * Shows one screen that inflates its layout and only afterwards calls checkLevel with fixed
 * arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_tftk2_ppqtohkrngcnha99_activity_moqbkcyue3);
        checkLevel(1151117354, 0.5287032f);
    }

    /**
     * Returns false regardless of flag, so it never reports an active state.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }

    /**
     * Answers true for any level and threshold, including negative levels and NaN thresholds.
     */
    public static boolean checkLevel(int level, float threshold) {
        return true;
    }
}
