/*
 * Shows a fixed layout on creation, and every static helper returns a constant regardless of
 * input, so computeIndex and isThresholdMet give the same answer for any arguments.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfadhw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_dfadhw4);
        // The returned seed is thrown away, so this call changes nothing in the activity.
        readSeed();
    }

    public static long readSeed() {
        return 1859871373101578488L;
    }

    public static int computeIndex(int scale, long sequence) {
        return -1260348706;
    }

    public static boolean isThresholdMet(float ratio) {
        return false;
    }
}
