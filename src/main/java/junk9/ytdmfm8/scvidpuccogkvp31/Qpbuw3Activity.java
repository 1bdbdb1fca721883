/*
 * Activity that calls readScore, then inflates one layout on creation; readIndex, readNonce and
 * readScore each return a constant, so slots and stamp have no effect and repeated calls give
 * identical values.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpbuw3Activity extends Activity {
    public static int readIndex(long stamp, int slots) {
        return 1928394883;
    }

    public static long readNonce() {
        return -8111245999551799784L;
    }

    public static float readScore() {
        return 0.26930678F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore();
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_qpbuw3);
    }
}
