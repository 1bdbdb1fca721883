/*
 * Only inflates its layout after the standard Activity setup. Its one static predicate is not
 * called here and answers true for any input.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twcdgdulu2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_twcdgdulu2);
    }

    /**
     * NaN or negative arguments still yield true, because none of them is read.
     */
    public static boolean isVisible(double count, double config, float progress) {
        return true;
    }
}
