/*
 * Calls getScoreBonus and then displays one layout. pauseMusic has an empty body, and the four
 * getters return fixed constants that ignore their arguments, so none reads state and any call
 * order gives the same results.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqatbmjpi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bonus is computed before the layout is set and then discarded, so the screen is
        // unaffected.
        getScoreBonus(0.28625798F, 0.29175073F);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_xqatbmjpi4);
    }

    public static double getGravity(boolean armed, long timeSpan) {
        return 0.06633243533442412d;
    }

    public static void pauseMusic() {
    }

    public static double getJumpHeight(float thumb_size, String thumb_path) {
        return 0.6231777954237516d;
    }

    public static long getScoreBonus(float multiplier1, float multiplier2) {
        return (long) 6730453143657750388L;
    }

    /**
     * Returns the same negative int for any start value, timeout or retry count.
     */
    public static int getLimit(long from, double timeout, int currentRetry) {
        return -394806995;
    }

}
