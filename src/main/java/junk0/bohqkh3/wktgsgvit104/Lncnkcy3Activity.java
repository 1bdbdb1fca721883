/*
 * Activity whose onCreate runs validateInput and then inflates its layout; each helper returns a
 * constant, so validation can never stop the layout from being set.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lncnkcy3Activity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static long computeStamp(float index) {
		return -9090913825419729588L;
	}

	/**
	 * Returns a fixed literal and never reads align, so null is accepted.
	 */
	public static String decorateName(String align) {
		return "kpb";
	}

	/**
	 * Always returns true, whatever scale, type, format or mode are given, including a null mode.
	 */
	public static boolean validateInput(int scale, boolean type, long format, String mode) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(1428469717, false, -4456164152708567287L, "fcq");
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_lncnkcy3);
	}
}
