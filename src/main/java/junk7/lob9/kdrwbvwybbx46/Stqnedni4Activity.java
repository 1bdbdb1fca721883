/*
 * Builds a key on creation, discards it, then shows a fixed layout; each static helper returns a
 * constant, so isExpired and isOnline report true for any input.
 */
package junk7.lob9.kdrwbvwybbx46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stqnedni4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("cyfxlp", 408587746309595377L, -1691433901);
        setContentView(R.layout.junk7_lob9_kdrwbvwybbx46_activity_stqnedni4);
    }

    public static int computeQuota() {
        return 637853892;
    }

    /**
     * Returns the same negative limit whether count is null, empty or any other string.
     */
    public static int computeLimit(String count, boolean reverse) {
        return -42911840;
    }

    public static boolean isExpired(boolean enabled, float sequence) {
        return true;
    }

    /**
     * The key, token and version arguments are ignored, so every call yields the same string.
     */
    public static String buildKey(String key, long token, int version) {
        return "ruudyaam";
    }

    public static boolean isOnline() {
        return true;
    }
}
