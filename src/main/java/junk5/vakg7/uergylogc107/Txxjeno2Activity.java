/*
 * Activity that calls reset, an empty static method, before inflating its layout; the remaining
 * static methods either do nothing or return a fixed constant, and none holds shared state.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txxjeno2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_txxjeno2);
	}

	/**
	 * Empty: text, time, amount and flag are not kept.
	 */
	public static void record(String text, long time, double amount, boolean flag) {
	}

	/**
	 * Fixed value -1340220185 on every call.
	 */
	public static int getVersion() {
		int result;
		result = -1340220185;
		return result;
	}

	/**
	 * Returns the same double for any float, including NaN.
	 */
	public static double getFactor(float value) {
		double result;
		result = 0.08211857508198095;
		return result;
	}

	/**
	 * Neither long, nor the flag or amount, influences the fixed result.
	 */
	public static long getOffset(long first, boolean flag, double amount, long second) {
		long result;
		result = -6813293829331490834L;
		return result;
	}

	/**
	 * No body, so calling it in onCreate leaves the activity unchanged.
	 */
	public static void reset() {}
}
