/*
 * Inflates one screen after calling buildTag. Each of the five static helpers returns a constant
 * and keeps no state, so the text, counts and spans they report never depend on what is passed.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmjgkehcs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(5928350495733507240L, "tbtxru", 0.3458454F, "okg");
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_bmjgkehcs0);
    }

    public static int countHits(boolean flag, boolean ready) {
        return 1262997718;
    }

    public static float weighValue(double base, float scale, String key, double factor) {
        return 0.5538169F;
    }

    public static String buildTag(long seed, String tag, float threshold, String label) {
        return "njwfggnke";
    }

    public static String wrapText(String text, boolean keep, long seed, String prefix) {
        return "nftesnaue";
    }

    /**
     * start and end are never compared, so an end before start, such as start 10 and end 5, yields
     * the same fixed span.
     */
    public static long spanOf(long start, long end, boolean ascending, double scale) {
        return 1689702481445381564L;
    }
}
