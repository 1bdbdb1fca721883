/*
 * Loads its layout, then calls getMargin once; the four static helpers return fixed floats or do
 * nothing, and none reads its arguments or any field.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhovychym6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_xhovychym6);
		// The float result is discarded, and getMargin's value does not depend on these four
		// arguments.
		getMargin(0.24738535827318364, true, 0.1628599507364834, 1310270902);
	}

	public static float getMargin(double a, boolean b, double c, int d) {
		return 0.5538043F;
	}

	/**
	 * Returns one float whatever is passed, so a null String causes no exception.
	 */
	public static float getAlpha(String a, int b, float c) {
		return 0.35965908F;
	}

	public static float getPadding(boolean a, boolean b, int c) {
		return 0.8681728F;
	}

	public static void applyFlag(boolean a) {

	}
}
