/*
 * Activity that calls isExpired, which returns false for any seconds and version, and then
 * inflates its layout.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Roxfhvc7Activity extends Activity {
    public static boolean isExpired(int seconds, double version) {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isExpired(882742296,0.8807877217009418);
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_roxfhvc7);
    }
}
