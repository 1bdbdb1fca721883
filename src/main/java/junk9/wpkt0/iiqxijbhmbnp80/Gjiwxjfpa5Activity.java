/*
 * Activity that inflates one layout on creation and then calls logEvent, whose empty body writes
 * nothing, so no log output results.
 */
package junk9.wpkt0.iiqxijbhmbnp80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjiwxjfpa5Activity extends Activity {
    public static void logEvent(String tag, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wpkt0_iiqxijbhmbnp80_activity_gjiwxjfpa5);
        logEvent("bdsm", "qtmyjgu");
    }
}
