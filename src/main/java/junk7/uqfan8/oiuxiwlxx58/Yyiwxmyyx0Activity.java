/*
 * Activity that sets its layout and then computes a deadline; its helpers return literals except
 * recordDelay, which does nothing.
 */
package junk7.uqfan8.oiuxiwlxx58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyiwxmyyx0Activity extends Activity {
	
	public static String provideText() {
		return "iwv";
	}

	/**
	 * Has an empty body, so nothing is recorded.
	 */
	public static void recordDelay(long start, double interval) {
	}

	/**
	 * Returns the same negative long for every slot, rate and channel.
	 */
	public static long computeDeadline(int slot, double rate, String channel) {
		return -5777419012376933625L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_uqfan8_oiuxiwlxx58_activity_yyiwxmyyx0);

        computeDeadline(633066842, 0.9476492544151696, "jxmlqj");
    }

}
