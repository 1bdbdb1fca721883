/*
 * Shows a screen built from its layout resource, then calls the static computeCode once; the
 * static helpers return fixed values and keep no state.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heepunmou4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_heepunmou4);
		// Runs after setContentView; the int result is discarded and nothing changes, so the
		// screen does not depend on this call.
		computeCode(true);
	}

	public static double getWeight(String data) {
		return 0.7780781856669472;
	}

	/**
	 * Returns the same int whether the flag is true or false.
	 */
	public static int computeCode(boolean a) {
		return 276819186;
	}

	public static double getRatio(long a, boolean b) {
		return 0.3705102329390335;
	}

}
