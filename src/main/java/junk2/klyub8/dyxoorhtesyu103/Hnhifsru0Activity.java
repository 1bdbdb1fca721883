/*
 * Activity that runs prepareData, whose body is empty, and then inflates its layout; the other
 * static helpers return constant strings or true, or do nothing, independent of input.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnhifsru0Activity extends Activity {
    public static String fetchTag() {
        return "fivgri";
    }

    public static String buildLabel(float level, double version, String parentheses) {
        return "pvexicd";
    }

    public static void trackEvent(String section, long count, String source) {

    }

    /**
     * Reports true even when isActive is false.
     */
    public static boolean isEnabled(boolean isActive) {
        return true;
    }

    public static void prepareData() {

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        prepareData();
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_hnhifsru0);
    }
}
