/*
 * Activity that calls computeKey with a literal limit and string, then sets its layout; all four
 * static helpers return fixed values whatever they receive.
 */
package junk0.et0.roanictg88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ullgvwh3Activity extends Activity {

	public static double readDelta() {
		return 0.09611629698609747;
	}

	/**
	 * Returns the same long for every limit and template; template is not read, so null is
	 * accepted.
	 */
	public static long computeKey(double limit, String template) {
		return 3221982879993625681L;
	}

	public static double computeWeight(float depth, double text) {
		return 0.6694616153634008;
	}

	/**
	 * Returns one float whether enabled is true or false.
	 */
	public static float readLevel(boolean enabled) {
		return 0.52274835F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey(0.7337765469153886, "jnsdtcxqv");
		setContentView(R.layout.junk0_et0_roanictg88_activity_ullgvwh3);
	}
}
