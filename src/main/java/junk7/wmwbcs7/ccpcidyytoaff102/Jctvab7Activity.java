/*
 * Displays one layout and then calls resetState. resetState and clearScore have empty bodies and
 * the two getters return fixed values, so the class holds no score or state.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jctvab7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_jctvab7);

        // resetState is empty, so this call changes nothing after the layout is set.
        resetState();
    }

    public static double getMultiplier() {
        return 0.920712113846154d;
    }

    public static int getLives(double delta) {
        return (int) 1332996256;
    }

    public static void clearScore(int scoreValueMin) {
    }

    public static void resetState() {
    }

}
