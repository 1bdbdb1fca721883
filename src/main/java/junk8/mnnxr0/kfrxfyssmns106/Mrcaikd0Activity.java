/*
 * Android activity whose onCreate calls computeStamp, ignoring the long, before showing its
 * layout; all five helpers return fixed values.
 */
package junk8.mnnxr0.kfrxfyssmns106;

import android.app.Activity;
import android.os.Bundle;

public class Mrcaikd0Activity extends Activity {

    /**
     * True comes back whether result is true or false, so the argument is not flipped.
     */
    public static boolean toggleMode(boolean result) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    public static int findPosition(String total, long limit) {
        return 298219729;
    }

    public static long computeStamp(int total, String total1, boolean limit) {
        return 4393521334762711958L;
    }

    /**
     * Gives one fixed string for any limit, null included.
     */
    public static String formatTag(String limit) {
        return "ulkprusrat";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(1042679904, "dytwgoig", false);
        setContentView(cn.talrolor.promotion.R.layout.junk8_mnnxr0_kfrxfyssmns106_activity_mrcaikd0);
    }


}
