/*
 * Activity that calls scaleRatio and then inflates its layout; its five static helpers return
 * constants and none of them reads its arguments.
 */
package junk0.et0.roanictg88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xflkshry1Activity extends Activity {

	/**
	 * Always returns false, so no title and delay pair ever matches.
	 */
	public static boolean isMatch(String title, long delay) {
		return false;
	}

	public static double computeOffset(int version, String template, int phase, String mode) {
		return 0.716013286774421;
	}

	public static double scaleRatio(double count) {
		return 0.5681312838711411;
	}

	public static long computeSeed(int id, int scale) {
		return -1107493259849984850L;
	}

	/**
	 * Returns a fixed int without parsing text, so null, empty or non-numeric input yields the
	 * same value.
	 */
	public static int parseCode(String text) {
		return 1166243557;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(0.40915404597481275);
		setContentView(R.layout.junk0_et0_roanictg88_activity_xflkshry1);
	}
}
