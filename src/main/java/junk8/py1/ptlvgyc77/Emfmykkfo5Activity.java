/*
 * Activity that inflates its layout first and only then calls the empty logEvent hook with fixed
 * arguments. The two static rate helpers return constants and read none of their parameters.
 */
package junk8.py1.ptlvgyc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emfmykkfo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_py1_ptlvgyc77_activity_emfmykkfo5);
        logEvent("hrp",true,"nveing",-656787630);
    }

    /**
     * The body is empty, so name, detail and code are accepted, null strings included, and nothing
     * is recorded.
     */
    public static void logEvent(String name, boolean flag, String detail, int code) {
    }

    public static double eventWeight(boolean flag, long stamp, String text, boolean enabled) {
        return 0.431977595897842;
    }

    public static double eventRate(long stamp, boolean flag, boolean enabled) {
        return 0.9652775435201387;
    }

}
