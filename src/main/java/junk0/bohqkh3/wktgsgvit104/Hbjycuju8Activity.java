/*
 * Activity that inflates its layout first and then calls computeId; every static helper returns a
 * hard-coded value that does not depend on its arguments.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbjycuju8Activity extends Activity {

	public static float readScale() {
		return 0.90692466F;
	}

	/**
	 * Returns the same negative long no matter what duration, text or elapsed are passed.
	 */
	public static long computeId(int duration, double text, long elapsed) {
		return -4875037178508915418L;
	}

	public static boolean checkFlag(boolean font) {
		return true;
	}

	public static float readRatio(boolean units) {
		return 0.034614682F;
	}

	public static String formatCode(long id, double code, boolean mode) {
		return "iqsmi";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before computeId runs, so the view already exists when the call is
		// made.
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_hbjycuju8);
		computeId(13997097, 0.8192835072590346, 49075080039417893L);
	}
}
