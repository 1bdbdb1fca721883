/*
 * Shows one screen after emitEvent runs. emitEvent and logEvent have empty bodies, so nothing is
 * emitted or logged, and scoreRank returns a fixed int for any total and current.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oifiqon2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitEvent("kwnwh", true, 0.569934073276);
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_oifiqon2);
    }

    public static void emitEvent(String label, boolean flag, double limit) {}

    public static int scoreRank(double total, int current) {
        return -1583937528;
    }

    public static void logEvent(boolean flag, String label) {}
}
