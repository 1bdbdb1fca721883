/*
 * Activity that calls getLabel before inflating its layout. The static helpers keep no state, and
 * each one returns a fixed literal or does nothing, whatever its arguments.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfopug1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_kfopug1);
    }

    public static String getLabel() {
        return "ulharnqo";
    }

    public static String formatLabel(int index, float first, boolean flag, float second) {
        return "sovarb";
    }

    /**
     * scaleValue and offsetValue both ignore their input, so the result never depends on the value
     * passed in.
     */
    public static float scaleValue(float value) {
        return 0.50718534F;
    }

    public static float offsetValue(float value) {
        return 0.49471438F;
    }

    public static void resetLabel() {
    }
}
