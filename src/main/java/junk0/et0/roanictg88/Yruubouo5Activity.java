/*
 * Activity that reads a constant long in onCreate and then sets its layout; the static helpers
 * hold no state and return hard-coded values.
 */
package junk0.et0.roanictg88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yruubouo5Activity extends Activity {

	/**
	 * Returns the same small rate for any padding.
	 */
	public static double computeRate(double padding) {
		return 0.002017135358725275;
	}

	public static int readCount() {
		return -1951619280;
	}

	public static long readOffsetValue() {
		return -3683908761205768606L;
	}

	/**
	 * Always returns false.
	 */
	public static boolean isPending() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffsetValue();
		setContentView(R.layout.junk0_et0_roanictg88_activity_yruubouo5);
	}
}
