/*
 * Inflates one layout, then calls the dismissal check and drops its result. The four static
 * helpers ignore their arguments and either return a fixed float, false or true, or do nothing.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfjnmb6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_wfjnmb6);
        isDismissed();
    }

    /**
     * Null message strings are accepted, as the message is never read.
     */
    public static float computeRadius(String message, boolean status, long attempt) {
        return 0.9102511f;
    }

    public static boolean isDismissed() {
        return false;
    }

    /**
     * Empty body, so no border is drawn or stored.
     */
    public static void applyBorder(boolean limit, float content, double retry) {
        ;
    }

    public static boolean isSelected(int limit) {
        return true;
    }
}
