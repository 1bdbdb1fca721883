/*
 * Activity that calls averageRating and then sets its layout; averageRating, like buildHeader and
 * computeChecksum, returns a constant independent of its arguments, and saveDraft does nothing.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwuylw8Activity extends Activity {
    public static String buildHeader(boolean isActive, String group) {
        return "oood";
    }

    public static float averageRating(float count, float version, long format) {
        return 0.68517125F;
    }

    public static void saveDraft(long level, float duration, String filter) {

    }

    /**
     * Gives the same negative long for any freq, so different inputs cannot be told apart by its
     * result.
     */
    public static long computeChecksum(long freq) {
        return -5597507003922295098L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        averageRating(0.23488808F,0.39742398F,4465721757983896473L);
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_wwuylw8);
    }
}
