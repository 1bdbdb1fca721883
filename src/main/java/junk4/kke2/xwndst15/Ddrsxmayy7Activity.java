/*
 * Inflates one layout on creation. The static helpers either return constants or do nothing, and
 * onCreate calls buildTag only to discard its string.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddrsxmayy7Activity extends Activity {

    public static int errorCode() {
        return -666261696;
    }

    public static boolean checkRange(int value, boolean enabled, float ratio, long seed) {
        return false;
    }

    /**
     * The body is empty, so text is neither read nor written anywhere.
     */
    public static void logMessage(String text) {
    }

    /**
     * Returns true for every level, including zero and negative values.
     */
    public static boolean isPositive(int level) {
        return true;
    }

    public static String buildTag(boolean enabled) {
        return "owwqqriqj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildTag returns the same string for false or true, and this call keeps none of it.
        buildTag(false);
        setContentView(R.layout.junk4_kke2_xwndst15_activity_ddrsxmayy7);
    }
}
