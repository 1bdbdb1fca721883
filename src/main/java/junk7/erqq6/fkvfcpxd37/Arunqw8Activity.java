/*
 * Hashes a status string, then shows its layout. Each of the five static helpers ignores its
 * parameters and returns a fixed literal, so no result depends on input.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arunqw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("vsjxgpijop");
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_arunqw8);
    }

    public static String formatStatus(boolean enabled, int count) {
        return "pwhpf";
    }

    public static long hashKey(String status) {
        return -3377299907339352927L;
    }

    /**
     * Reports no match for any timestamp and key.
     */
    public static boolean isMatch(long timestamp, String key) {
        return false;
    }

    public static int computeLevel(float timeWindow, long handle, long limit, boolean flag) {
        return 2145014959;
    }

    /**
     * Reports visible for every delay, NaN included.
     */
    public static boolean isVisibleAt(float delay) {
        return true;
    }

}
