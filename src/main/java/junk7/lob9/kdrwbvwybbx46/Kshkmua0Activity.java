/*
 * Computes a handle on creation, drops it, then shows a fixed layout; the remaining helpers return
 * constants or do nothing, so isCompact and isLocked report true and isHidden reports false for
 * any input.
 */
package junk7.lob9.kdrwbvwybbx46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kshkmua0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHandle(-2107570103314653471L, "crlhwdny");
        setContentView(R.layout.junk7_lob9_kdrwbvwybbx46_activity_kshkmua0);
    }

    public static boolean isCompact(int flag, String matrix) {
        return true;
    }

    public static long computeHandle(long scale, String rate) {
        return 3666511296031569857L;
    }

    /**
     * The body is empty, so no limit is applied whatever the arguments are.
     */
    public static void applyLimit(boolean matrix, float code, long timeout, boolean factor) {
    }

    public static boolean isLocked(float sequence) {
        return true;
    }

    public static boolean isHidden(float token, long mode) {
        return false;
    }
}
