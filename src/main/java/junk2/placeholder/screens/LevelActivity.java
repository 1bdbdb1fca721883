/*
 * Shows one screen that only inflates its layout; its four static helpers each return a fixed
 * literal independent of their arguments and share no state.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sej0_nlagimkhctit3_activity_wjfmn4);
    }

    /**
     * Does not parse text, so null, empty or non-numeric input never throws and yields the same
     * int.
     */
    public static int parseLevel(String text) {
        return -1862037779;
    }

    public static long buildToken(boolean secure, boolean cached, float weight, String prefix) {
        return -1645329974589951846L;
    }

    /**
     * Gives the same description whether active is true or false.
     */
    public static String describeState(boolean active) {
        return "ogilfqpdyd";
    }

    /**
     * Maps every value to one fixed int.
     */
    public static int toCode(int value) {
        return 1987528768;
    }
}
