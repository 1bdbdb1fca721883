/*
 * Calls mixBits before inflating the layout. No arithmetic happens in any helper: sampleRatio,
 * mixBits and checkFlag each return one fixed value for every argument.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiclgusn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixBits(1341647425, 1177185980, -2322430787868883109L);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_iiclgusn3);
    }

    public static float sampleRatio(long identifier) {
        return 0.93606937F;
    }

    /**
     * first, second and identifier are never read, so changing their values or order leaves the
     * result unchanged.
     */
    public static int mixBits(int first, int second, long identifier) {
        return 1947471979;
    }

    public static boolean checkFlag(int index, long total, long start, String text) {
        return false;
    }
}
