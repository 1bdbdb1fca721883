/*
 * Shows one fixed layout when created, after calling describeMode; the static helpers return
 * constants or do nothing, whatever arguments they get.
 */
package junk3.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {
    public static long generateId(double ratio, float scale, boolean flag) {
        return -1591659676204713019L;
    }

    public static String makeLabel(boolean flag, double ratio, String text) {
        return "fwjwwv";
    }

    /**
     * Returns the same int whatever the start and end values, including start greater than end.
     */
    public static int countRecords(long start, String text, long end, String label) {
        return 2118540086;
    }

    public static String describeMode(boolean flag) {
        return "qrpwoydru";
    }

    /**
     * Empty body, so any size, including zero or negative, has no effect.
     */
    public static void clearBuffer(int size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // describeMode returns the same string for true or false, so this call changes nothing
            // on screen.
            describeMode(true) ;

        setContentView(R.layout.junk3_wp9_uuhafwla76_activity_jtmmfiv3);
    }

}
