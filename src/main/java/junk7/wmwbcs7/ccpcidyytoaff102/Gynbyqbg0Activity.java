/*
 * Displays one layout, then calls getSpeed with literal arguments. Every static getter here
 * returns a fixed constant and ignores its inputs, so getElapsedTime gives the same value for any
 * startTime and getPlayerName gives the same string for any speed, level or action.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gynbyqbg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_gynbyqbg0);

        // The speed value is discarded, so this call leaves the displayed layout unchanged.
        getSpeed(8566621467687883808L, "jfaw", 0.24081869594507643d);
    }

    public static double getTilt(String level, String action, long bonus) {
        return 0.19059940216710458d;
    }

    public static double getSpeed(long travelTime, String texter, double oScale) {
        return 0.9398080841502191d;
    }

    public static String getPlayerName(double speed, String level, String action) {
        return "ckrpxbhur";
    }

    public static long getElapsedTime(long startTime) {
        return (long) 5255295835055582823L;
    }

    public static double getGravity(float density) {
        return 0.7079502440915999d;
    }

}
