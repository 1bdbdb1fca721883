/*
 * Only loads its layout in onCreate, which calls neither static helper; each helper returns a
 * fixed number.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymxdorbv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_ymxdorbv1);
	}

	public static double getFactor(boolean a, long b, long c, String d) {
		return 0.7468328933314492;
	}

	/**
	 * Returns the same negative int for any long and int.
	 */
	public static int getColorIndex(long a, int b) {
		return -374992964;
	}
}
