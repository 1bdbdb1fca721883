/*
 * Shows one screen: onCreate calls readRatio with a fixed key, then inflates its layout; the four
 * static helpers each return a fixed literal and share no state.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio("wrs");
        setContentView(R.layout.junk2_sej0_nlagimkhctit3_activity_xgupf2);
    }

    /**
     * Looks nothing up, so any key, null included, gives the same double.
     */
    public static double readRatio(String key) {
        return 0.07558262258924442d;
    }

    /**
     * Always returns false, whatever has happened before the call.
     */
    public static boolean isReady() {
        return false;
    }

    public static String formatLabel(float width, double value, float height) {
        return "uhmmfgst";
    }

    /**
     * No argument is read, so null strings and any flags give the same int.
     */
    public static int encodeValue(String first, long value, String second, int flags) {
        return -1736626049;
    }
}
