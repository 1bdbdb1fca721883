/*
 * Resets a timer on creation and then inflates a fixed layout; resetTimer has an empty body, and
 * the hue and gain helpers return constants.
 */
package junk7.lob9.kdrwbvwybbx46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwtcpl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class declares no timer or other field, so the call has no effect.
        resetTimer(-1026828292161663144L);
        setContentView(R.layout.junk7_lob9_kdrwbvwybbx46_activity_pwtcpl1);
    }

    public static float computeHue() {
        return 0.3788575f;
    }

    public static double computeGain(boolean code, long ratio) {
        return 0.419679055376348d;
    }

    public static void resetTimer(long rate) {
    }
}
