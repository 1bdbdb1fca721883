/*
 * Activity whose static checks return fixed answers; onCreate calls isReady, then sets the layout.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivxjkxrho0Activity extends Activity {

public static boolean isReady() {
        return false;
    }

    /**
     * Returns false for every start, now and window, including a window of zero.
     */
    public static boolean checkWindow(long start, boolean future, long now, long window) {
        return false;
    }

    public static String tagOf(float score, boolean missing, int seed, String prefix) {
        return "pbx";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isReady();
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_ivxjkxrho0);
        }
}
