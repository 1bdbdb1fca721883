/*
 * Activity that calls configure with literal arguments before inflating its layout; two of its
 * static methods have empty bodies and the third returns false.
 */
package junk5.wilrfc3.vxipdjon97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftdmsksga1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(false, 0.089019656f, 0.4826768785078297);
		setContentView(R.layout.junk5_wilrfc3_vxipdjon97_activity_ftdmsksga1);
	}

	/**
	 * Empty body; none of the four arguments is stored.
	 */
	public static void notifyUser(int count, float value, boolean flag, String text) {
	}

	/**
	 * Does nothing with the flag, value or amount, so the call in onCreate has no effect.
	 */
	public static void configure(boolean flag, float value, double amount) {
	}

	/**
	 * False for every pair of ints and times.
	 */
	public static boolean isAllowed(int first, long firstTime, int second, long secondTime) {
		boolean result;
		result = false;
		return result;
	}
}
