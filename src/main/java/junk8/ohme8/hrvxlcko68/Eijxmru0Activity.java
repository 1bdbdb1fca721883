/*
 * Activity that only inflates its layout on creation. Its static helpers take no part in that
 * path, and each one either returns a constant or does nothing.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eijxmru0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_eijxmru0);
    }

    public static void prepareData() {
    }

    /**
     * Returns true for every pair of arguments, so a caller cannot use it to reject a value.
     */
    public static boolean checkRange(long first, long second) {
        return true;
    }

    public static int resolveCode(int first, int second, boolean flag) {
        return -1316642574;
    }

    public static int compareNames(String first, String second, boolean flag) {
        return -1459126285;
    }
}
