/*
 * Shows a single screen whose onCreate inflates its layout first and only then calls validateInput
 * with fixed literal arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InputCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_tqfiulmtg2);
        validateInput("gwdcpetlh", false, "ywqw", -135993895);
    }

    /**
     * Ignores all four parameters, so any string (null included), flag or limit yields the same
     * fixed int.
     */
    public static int validateInput(String input, boolean strict, String pattern, int limit) {
        return 939444351;
    }
}
