/*
 * Activity that inflates one layout on creation after calling formatCode; each static helper
 * returns a constant, so isReady is false and isValid is true for every input.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfbmhxfpg0Activity extends Activity {
    public static String formatCode(int base) {
        return "mhsp";
    }

    public static int countChars(String value, int extra) {
        return 1225465733;
    }

    public static boolean isReady(boolean first, int other) {
        return false;
    }

    public static boolean isValid(float ratio, boolean flag, String label, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative base is ignored and the returned string is discarded.
        formatCode(-1048111213);
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_dfbmhxfpg0);
    }
}
