/*
 * Android screen that calls a code helper and then shows its layout; its static helpers each
 * return a fixed int or double.
 */
package junk2.bqgcu9.bigntsyjexb63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aagicbr0Activity extends Activity {

    /**
     * Returns the same negative constant whatever the flag.
     */
    public static int countItems(boolean flag) { return -29691538; }

    /**
     * All four arguments are ignored; the result is one fixed int.
     */
    public static int pickIndex(boolean first,long number,
            String text,boolean second) { return 1657676969; }

    public static double weightFor(int index) { return 0.4827271684272266; }

    /**
     * Returns a fixed negative int for any value.
     */
    public static int nextCode(float value) { return -1263581036; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextCode(0.7640497F);
        setContentView(R.layout.junk2_bqgcu9_bigntsyjexb63_activity_aagicbr0);
    }
}
