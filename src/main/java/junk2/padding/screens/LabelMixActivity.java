/*
 * Shows one screen: onCreate calls mixLabels with fixed arguments and then inflates its layout;
 * both static helpers return fixed values independent of their input.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLabels("ghltc", "jwwomeqth", "lsyekyjqlq", 0.03853005547292099d);
        setContentView(R.layout.junk2_tftk2_ppqtohkrngcnha99_activity_uxjdokpuc5);
    }

    /**
     * Takes no current time into account, so the same deadline value comes back for any rate and
     * duration.
     */
    public static long computeDeadline(float rate, double duration) {
        return -1562573253979811709L;
    }

    /**
     * None of the three strings is read, so nulls are accepted, and weight does not change the
     * result.
     */
    public static int mixLabels(String first, String second, String third, double weight) {
        return -369384788;
    }
}
