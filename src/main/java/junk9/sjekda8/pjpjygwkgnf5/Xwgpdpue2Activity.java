/*
 * Activity that inflates one layout on creation; showMessage has an empty body and the other
 * static helpers return constants, so onCreate's call to readDeadline only yields a value it then
 * discards.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwgpdpue2Activity extends Activity {
    /**
     * Does nothing with text, including when it is null.
     */
    public static void showMessage(String text) {
    }

    public static int rankOf(int base, String hint) {
        return 115677558;
    }

    public static String labelFor(float input, boolean priority) {
        return "yliq";
    }

    public static double readWeight() {
        return 0.1396079711963324;
    }

    public static long readDeadline() {
        return -8347024142059369603L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_xwgpdpue2);
    }
}
