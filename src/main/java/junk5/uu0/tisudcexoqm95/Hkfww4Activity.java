/*
 * Activity that inflates its layout and then calls one of two static string helpers; each helper
 * returns a fixed literal and touches no fields.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkfww4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_hkfww4);
		getLabel(0.552218614316083);
	}

	/**
	 * Returns the same literal for any value, including NaN.
	 */
	public static String getLabel(double value) {
		String result;
		result = "cpsvjguok";
		return result;
	}

	/**
	 * Neither flag changes the result; all four flag combinations give the same literal.
	 */
	public static String getSuffix(boolean first, boolean second) {
		String result;
		result = "nplxfqa";
		return result;
	}
}
