/*
 * Calls applyDelay and then displays one layout. applyDelay and saveProgress have empty bodies, so
 * no delay happens and no progress is written; the remaining getters return constants regardless
 * of their arguments.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmsljpt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDelay(0.934819F, 1032721279150721617L);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_jmsljpt5);
    }

    public static String getMessage(long startTime, boolean isLoading) {
        return "lsiyoeh";
    }

    /**
     * Always false, whatever the values of trigger and locationChange.
     */
    public static boolean isGameOver(boolean trigger, double locationChange) {
        return false;
    }

    public static double getDamage(int value, double seed) {
        return 0.4433887049811953d;
    }

    public static void saveProgress() {
    }

    public static void applyDelay(float density, long timeCost) {
    }

}
