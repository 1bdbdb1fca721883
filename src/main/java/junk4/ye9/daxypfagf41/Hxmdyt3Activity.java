/*
 * Sets its layout and then calls updateDelay; none of the five static helpers reads its arguments,
 * and each returns a constant or does nothing.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxmdyt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_hxmdyt3);
		// updateDelay has an empty body, so this call after setContentView changes no state.
		updateDelay(0.6089996505616493, 2712619675018464002L);
	}

	/**
	 * Returns true for every combination of arguments, including NaN doubles or negative ints.
	 */
	public static boolean isEnabled(double a, boolean b, double c, int d) {
		return true;
	}

	public static void updateDelay(double a, long b) {

	}

	public static String getName() {
		return "lusgmkwtaf";
	}

	public static void trackProgress(long a, boolean b, int c, int d) {

	}

	public static String getHint() {
		return "lddixvxwkn";
	}
}
