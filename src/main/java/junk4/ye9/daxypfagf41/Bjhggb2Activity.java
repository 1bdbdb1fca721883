/*
 * Shows one screen built from its layout resource; the static helpers keep no state and never
 * touch the screen.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjhggb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_bjhggb2);
	}

	/**
	 * Empty body: the name, category and value passed in are neither stored nor sent anywhere.
	 */
	public static void logEvent(String name, String category, long value) {
		
	}

	/**
	 * Ignores both arguments and returns one fixed negative long, so any retry count gives the
	 * same timeout.
	 */
	public static long resolveTimeout(boolean immediate, int retries) {
		return -5540528329910991889L;
	}
}
