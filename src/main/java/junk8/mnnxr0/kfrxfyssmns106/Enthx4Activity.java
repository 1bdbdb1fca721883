/*
 * Android activity that sets its layout and then reads a constant offset it does not keep; its
 * other helpers return literals or do nothing.
 */
package junk8.mnnxr0.kfrxfyssmns106;

import android.app.Activity;
import android.os.Bundle;

public class Enthx4Activity extends Activity {

    /**
     * No listeners are held or called; the body is empty, so a null seed causes no error.
     */
    public static void notifyListeners(boolean state, int needle, boolean key, String seed) {

    }

    /**
     * Ignores score, key, min and flag and returns one fixed float.
     */
    public static float computeDelta(String score, boolean key, float min, boolean flag) {
        return 0.30366176F;
    }

    public static long generateSeed(int token, double flag, int input) {
        return 3656034768030966436L;
    }

    public static float getOffset() {
        return 0.8860517F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_mnnxr0_kfrxfyssmns106_activity_enthx4);
        getOffset();
    }


}
