/*
 * Activity whose onCreate calls applyLimit before setContentView; the helpers either do nothing or
 * return constants, so isAllowed and checkEnabled always give the same answers.
 */
package junk0.et0.roanictg88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrfxdgoc4Activity extends Activity {

	/**
	 * Always returns true; offset is never read, so null passes.
	 */
	public static boolean isAllowed(long checkCode, float mode, String offset) {
		return true;
	}

	public static void applyLimit(boolean flag, int count, double opacity) {
	}

	public static double readFactor() {
		return 0.24365114238082397;
	}

	/**
	 * Returns a constant double for any mode and delta.
	 */
	public static double computeScale(double mode, boolean delta) {
		return 0.6161276387169116;
	}

	/**
	 * Always returns false, whatever padding is.
	 */
	public static boolean checkEnabled(boolean padding) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLimit(true, 586756415, 0.5073073662332919);
		setContentView(R.layout.junk0_et0_roanictg88_activity_jrfxdgoc4);
	}
}
