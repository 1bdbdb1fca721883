/*
 * Calls setDuration before loading its layout; the static helpers share no state, and each returns
 * a constant or does nothing.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdrpwayve7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setDuration ignores its long, so nothing is stored before setContentView runs.
		setDuration(4798527801956731673L);
		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_rdrpwayve7);
	}

	public static boolean isVisible() {
		return false;
	}

	public static void setDuration(long a) {

	}

	/**
	 * Returns a fixed float, and the String is never read, so a null value is accepted.
	 */
	public static float getScore(long a, boolean b, String c, boolean d) {
		return 0.4870224F;
	}
}
