/*
 * Activity that calls measureWeight, which returns a fixed float and ignores all three arguments,
 * then inflates its layout. scaleIndex, fetchOffset and adjustGain each return a constant or do
 * nothing, and onCreate does not reach them.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imspbx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(false, true, 0.63952243F);
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_imspbx6);
    }

    public static int scaleIndex(double delta) {
        return -1721610820;
    }

    public static float measureWeight(boolean ok, boolean ok2, float factor) {
        return 0.8922303F;
    }

    public static float fetchOffset() {
        return 0.58859116F;
    }

    public static void adjustGain(float gain) {
    }
}
