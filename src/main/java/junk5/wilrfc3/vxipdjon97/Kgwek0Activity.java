/*
 * Activity that calls isRequired before inflating its layout; its five static methods each return
 * a constant, four of them booleans, and none depends on its arguments or on shared state.
 */
package junk5.wilrfc3.vxipdjon97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgwek0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRequired(true, 0.19541738364765227, "qxslcqij");
		setContentView(R.layout.junk5_wilrfc3_vxipdjon97_activity_kgwek0);
	}

	/**
	 * Returns the same double on every call.
	 */
	public static double getScore() {
		double result;
		result = 0.8394599577763152;
		return result;
	}

	/**
	 * True for any flag, count and time.
	 */
	public static boolean matches(boolean flag, int count, long time) {
		boolean result;
		result = true;
		return result;
	}

	/**
	 * False whatever the strings hold; a null first or second is never dereferenced.
	 */
	public static boolean hasPrefix(long time, String first, String second) {
		boolean result;
		result = false;
		return result;
	}

	/**
	 * Returns false even when flag is true.
	 */
	public static boolean isRequired(boolean flag, double value, String text) {
		boolean result;
		result = false;
		return result;
	}

	/**
	 * True for any count, including zero and negatives.
	 */
	public static boolean isEnabledFor(int count) {
		boolean result;
		result = true;
		return result;
	}
}
