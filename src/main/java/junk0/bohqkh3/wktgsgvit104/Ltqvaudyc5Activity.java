/*
 * Activity that calls countItems with literal arguments and then sets its layout; each static
 * helper returns a fixed number or string, independent of input.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltqvaudyc5Activity extends Activity {

	public static double calcRatio(long flag, int factor, int level, double duration) {
		return 0.19203526881193433;
	}

	/**
	 * Returns the same positive int regardless of inputs; flag is never dereferenced, so null is
	 * accepted.
	 */
	public static int countItems(String flag, boolean padding, double seed, float step) {
		return 163198648;
	}

	public static String buildPrefix(float title) {
		return "ooq";
	}

	public static String buildCaption(float phase, double factor, long threshold) {
		return "lcs";
	}

	/**
	 * Takes no input and returns a constant literal.
	 */
	public static String buildTitle() {
		return "hpth";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result has no effect on which layout is inflated next.
		countItems("adgdxtfwvm", true, 0.7394204415756993, 0.6320814F);
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_ltqvaudyc5);
	}
}
