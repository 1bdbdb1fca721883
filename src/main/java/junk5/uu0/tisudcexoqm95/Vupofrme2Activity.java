/*
 * Activity that calls getHint before inflating its layout; getHint returns a literal and
 * applyConfig does nothing.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vupofrme2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHint(0.22510275614631603);
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_vupofrme2);
	}

	/**
	 * The double argument does not affect the returned literal.
	 */
	public static String getHint(double value) {
		String result;
		result = "egwyju";
		return result;
	}

	/**
	 * Empty body; neither argument is kept, so calling it changes no state.
	 */
	public static void applyConfig(boolean flag, long value) {
	}
}
