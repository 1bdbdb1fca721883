/*
 * Activity with five static helpers each returning a constant; onCreate calls pickCode, then
 * inflates its layout.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdbyidud6Activity extends Activity {

public static int pickCode() {
        return 2043147980;
    }

    public static float thresholdFor(boolean strong) {
        return 0.5178791F;
    }

    /**
     * Returns the same negative int for any text, null included.
     */
    public static int lengthCode(String text) {
        return -1509778980;
    }

    public static int countMatches(float value, long tag, String suffix, boolean flip) {
        return 54083573;
    }

    /**
     * Returns a fixed long regardless of millis.
     */
    public static long shiftTime(long millis) {
        return 4768729370952006713L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pickCode();
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_qdbyidud6);
        }
}
