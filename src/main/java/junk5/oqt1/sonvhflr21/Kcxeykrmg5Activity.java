/*
 * Activity with static metric helpers that return constants or have empty bodies; onCreate calls
 * averageScore before setting its layout.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kcxeykrmg5Activity extends Activity {

public static double averageScore() {
        return 0.43719229642270263;
    }

    public static void logMetrics(long timestamp, double value) {
    }

    public static void notifyListeners(double value, String tag) {
    }

    /**
     * No state is kept between calls, so this returns the same negative long each time.
     */
    public static long lastSeenTime() {
        return -4717862723978636508L;
    }

    public static String labelText() {
        return "lwihanoijv";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            averageScore();
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_kcxeykrmg5);
        }
}
