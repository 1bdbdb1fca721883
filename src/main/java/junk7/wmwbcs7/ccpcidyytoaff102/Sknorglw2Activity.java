/*
 * Calls showTutorial and then displays one layout. showTutorial and hideTutorial have empty
 * bodies, so no tutorial appears and their order is not enforced; the two rate getters return
 * fixed floats.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sknorglw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing true instead of false for audioEnabled gives the same outcome, because
        // showTutorial ignores its arguments.
        showTutorial("cnduudel", "agfrfrjuri", false);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_sknorglw2);
    }

    public static void showTutorial(String tutId, String content, boolean audioEnabled) {
    }

    public static float getFrameRate(boolean isPaused, double pausePos) {
        return 0.66372126f;
    }

    public static float getSpawnRate(boolean zoomEnabled, String zoomAction, int zoomDuration, long pauseDuration) {
        return 0.42464256f;
    }

    public static void hideTutorial() {
    }

}
