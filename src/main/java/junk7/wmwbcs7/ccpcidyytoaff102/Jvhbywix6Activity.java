/*
 * Calls getCoinCount and then displays one layout; getCoinCount returns the same long for any
 * brightness, levels or strings.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvhbywix6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The coin count is discarded and never shown.
        getCoinCount(1623635235, 446633984, "iheoehsf", "vaumsgt");

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_jvhbywix6);
    }

    public static long getCoinCount(int brightness, int levels, String level, String time) {
        return (long) 7985520297345163243L;
    }

}
