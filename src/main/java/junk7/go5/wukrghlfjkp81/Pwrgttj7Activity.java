/*
 * Hashes a string key on creation and then shows a fixed layout; the four static helpers all
 * return constants, so none of them depends on its inputs.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwrgttj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashKey ignores its argument and the result is dropped, so any string here gives the
        // same outcome.
        hashKey("vnwnydwsji");
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_pwrgttj7);
    }

    public static long hashKey(String level) {
        return -847342931356360445L;
    }

    public static int computeCount(long start, int offset, boolean invert) {
        return 293454527;
    }

    public static int computeOffset(long end, boolean flag, boolean flag2) {
        return -70603922;
    }

    public static boolean isEnabled() {
        return false;
    }
}
