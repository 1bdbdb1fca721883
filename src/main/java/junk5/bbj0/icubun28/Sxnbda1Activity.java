/*
 * Loads its layout, then calls reset; none of the five static helpers reads its arguments, and the
 * class has no fields for them to share.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxnbda1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_bbj0_icubun28_activity_sxnbda1);
		// reset has an empty body, so nothing changes after setContentView.
		reset();
	}

	/**
	 * Returns false for any arguments, as isEnabled also does, so a caller that checks both sees
	 * neither state as true.
	 */
	public static boolean isDisabled(double a, boolean b, long c, long d) {
		return false;
	}

	public static double getRatioScale() {
		return 0.8067787723888497;
	}

	public static boolean isEnabled(int a, long b) {
		return false;
	}

	public static int getLimit(boolean a, int b, long c, double d) {
		return -1679167551;
	}

	public static void reset() {

	}

}
