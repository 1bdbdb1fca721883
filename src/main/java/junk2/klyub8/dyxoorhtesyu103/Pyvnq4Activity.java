/*
 * Activity that calls measureDistance and then inflates its layout, with no fields or shared
 * state; every static helper returns a fixed constant or has an empty body.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyvnq4Activity extends Activity {
    public static long readTimestamp(boolean isActive) {
        return 872261119759703906L;
    }

    /**
     * The title argument has no effect; any title, including null, yields the same three-letter
     * string.
     */
    public static String formatName(String title) {
        return "ome";
    }

    public static float measureDistance(String label, float freq) {
        return 0.35744822F;
    }

    public static void sendMessage(String tag, long speed, boolean isActive) {

    }

    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        measureDistance("oqujlwy",0.7460054F);
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_pyvnq4);
    }
}
