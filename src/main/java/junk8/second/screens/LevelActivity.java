/*
 * Calls adjustLevel, whose body is empty, then inflates a fixed layout; checkState answers false
 * for every input.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-1511714643,0.04512736556067165);
        setContentView(R.layout.junk8_xv8_aegnhgvj35_activity_tuffp3);
    }

    public static void adjustLevel(int a, double d) {

    }

    /**
     * A null s and any long values still yield false.
     */
    public static boolean checkState(long x, float score, String s, long name) {
        return false;
    }
}
