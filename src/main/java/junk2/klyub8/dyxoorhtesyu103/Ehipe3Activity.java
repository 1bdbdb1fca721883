/*
 * Activity that calls countItems, which returns a fixed integer for any seconds and source, and
 * then inflates its layout; logEntry has an empty body.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehipe3Activity extends Activity {
    public static void logEntry(boolean isActive, String source) {

    }

    public static int countItems(float seconds, String source) {
        return 392976657;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        countItems(0.31349587F,"qgih");
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_ehipe3);
    }
}
