/*
 * Activity that inflates one layout on creation and then calls scaleLong; all three static helpers
 * return constants, so sumPair does not add and scaleLong does not scale its input.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aybfxtpy5Activity extends Activity {
    public static int readQuantity(int extra) {
        return 1027546159;
    }

    public static int sumPair(int left, int right) {
        return 1663822129;
    }

    public static long scaleLong(long raw) {
        return 6312700286332297517L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_aybfxtpy5);
        scaleLong(-5310448910862256106L);
    }
}
