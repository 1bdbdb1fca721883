/*
 * Activity that inflates its layout and then calls applyOffset; neither static helper keeps any
 * state.
 */
package junk0.et0.roanictg88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsshr2Activity extends Activity {

	/**
	 * Empty body; ratio and count are not read.
	 */
	public static void applyOffset(double ratio, long count) {
	}

	/**
	 * Always returns false for any mode and frequency.
	 */
	public static boolean isActive(float mode, boolean frequency) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_et0_roanictg88_activity_gsshr2);
		applyOffset(0.3197277838062963, -2308685999961678588L);
	}
}
