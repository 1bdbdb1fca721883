/*
 * Inflates one layout after calling a static rate helper whose constant float is discarded. The
 * caption helper likewise returns a fixed string.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjjrbomv5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-785878016);
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_pjjrbomv5);
    }

    public static String formatCaption(String input, long count, boolean visible) {
        return "acxea";
    }

    /**
     * The width argument, which is negative in onCreate, does not affect the returned value.
     */
    public static float computeRate(int width) {
        return 0.53053290f;
    }
}
