/*
 * Calls applyOffset and then sets the screen's layout; the class has no fields, so the static
 * helpers give the same results in any call order.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrpqabgf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, but applyOffset has an empty body, so the float and long
		// passed here have no effect on the layout.
		applyOffset(0.8488141F, 4271836297757113161L);
		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_hrpqabgf5);
	}

	/**
	 * getLabel and getTitleText return fixed strings regardless of arguments.
	 */
	public static String getLabel(double a, boolean b) {
		return "vwr";
	}

	public static void applyOffset(float a, long b) {

	}

	public static String getTitleText() {
		return "ypwcuci";
	}
}
