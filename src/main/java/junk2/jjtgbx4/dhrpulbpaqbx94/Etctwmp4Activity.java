/*
 * Displays one layout after onCreate calls the bucket helper with literal arguments and ignores
 * the int it returns. The caption helper returns a fixed string, and neither helper reads its
 * inputs.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etctwmp4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.3625948134475315d, 0.81579554f, false, -1315316269);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_etctwmp4);
    }

    /**
     * Every input maps to the same bucket number, so no range check is needed.
     */
    public static int computeBucket(double count, float delta, boolean index, int value) {
        return 2053937746;
    }

    public static String buildCaption(float padding, double timeout) {
        return "owtruv";
    }
}
