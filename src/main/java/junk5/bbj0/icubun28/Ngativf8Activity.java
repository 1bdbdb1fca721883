/*
 * Loads its layout and then calls computeRatio; neither static helper reads its arguments.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngativf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_bbj0_icubun28_activity_ngativf8);
		// Runs after setContentView; the double it returns is discarded, so the view is
		// unaffected.
		computeRatio(0.36130553F, 1843646473569590136L, 0.565919152972863);
	}

	public static void applyDelay(long a, float b) {

	}

	/**
	 * Returns one fixed double and performs no division.
	 */
	public static double computeRatio(float a, long b, double c) {
		return 0.7536246177197732;
	}
}
