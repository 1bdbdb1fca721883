/*
 * Activity that calls readLimit and then sets its layout; each of its three static helpers returns
 * a hard-coded number.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lykkhy1Activity extends Activity {

	/**
	 * Returns a fixed negative long for any padding.
	 */
	public static long computeSpan(double padding) {
		return -7560228447617700566L;
	}

	/**
	 * Returns the same double for every channel.
	 */
	public static double readPower(int channel) {
		return 0.27927582825671504;
	}

	public static double readLimit() {
		return 0.6473985025737651;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLimit();
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_lykkhy1);
	}
}
