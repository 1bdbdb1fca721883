/*
 * Calls getCurve before loading its layout; the four static helpers return fixed booleans, strings
 * or doubles and keep no state between calls.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rduhr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double result is discarded, so the three inputs have no effect.
		getCurve(0.8822969716015437, 0.90242845F, 0.6055917663469796);
		setContentView(R.layout.junk5_bbj0_icubun28_activity_rduhr7);
	}

	/**
	 * Returns true for any combination of arguments.
	 */
	public static boolean isActive(int a, float b, long c, double d) {
		return true;
	}

	public static String getFooter(float a, String b) {
		return "nuy";
	}

	public static double getCurve(double a, float b, double c) {
		return 0.03733051160025602;
	}

	public static String getHeader() {
		return "heljuhmhk";
	}
}
