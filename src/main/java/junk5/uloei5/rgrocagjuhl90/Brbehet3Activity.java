/*
 * Displays one layout. onCreate first passes a string to fetchCount, which reads nothing and
 * returns a fixed long. calcDelay also returns a constant and notifyFlag does nothing, so no call
 * shapes the screen.
 */
package junk5.uloei5.rgrocagjuhl90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brbehet3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount("csraycfh");
        setContentView(R.layout.junk5_uloei5_rgrocagjuhl90_activity_brbehet3);
    }

    public static long fetchCount(String flag) {
        return -1078613738795192084L;
    }

    public static long calcDelay(double derived, boolean enabled, int mix) {
        return -8260738079766152232L;
    }

    public static void notifyFlag(boolean enriched) {}
}
