/*
 * Calls getWeightFactor, then loads its layout; the four static helpers ignore their arguments and
 * return fixed values.
 */
package junk4.ylobv3.peijr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkdmjhmi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double result is discarded, so the call has no effect on the screen.
		getWeightFactor();
		setContentView(R.layout.junk4_ylobv3_peijr101_activity_tkdmjhmi4);
	}

	public static double getWeightFactor() {
		return 0.09271404359474622;
	}

	public static boolean isReady(double a, float b) {
		return true;
	}

	/**
	 * Returns one fixed long, so every double and String pair maps to the same value.
	 */
	public static long computeHash(double a, String b) {
		return 8472192897278826879L;
	}

	public static String getTag(String a, double b, double c, boolean d) {
		return "ptdas";
	}
}
