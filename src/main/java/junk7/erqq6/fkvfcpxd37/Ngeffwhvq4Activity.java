/*
 * Computes an offset before showing its layout. The stamp, offset and index helpers each return
 * one fixed literal and read none of their parameters.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngeffwhvq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-3902171436439043742L, 0.041784227F, -908949162, 0.8390519802738229);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_ngeffwhvq4);
    }

    public static long computeStamp(boolean salt, long stamp, float limit) {
        return -7972688131615856271L;
    }

    /**
     * Returns the same negative int for every scale, offset, flag and score.
     */
    public static int computeOffset(long scale, float offset, int flag, double score) {
        return -902174527;
    }

    public static int computeIndex(long tag, float offset, String stamp) {
        return -1766086612;
    }

}
