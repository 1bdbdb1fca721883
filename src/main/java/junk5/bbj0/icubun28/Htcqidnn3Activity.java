/*
 * Calls hashKey with two fixed strings, then loads its layout; the static helpers compute nothing
 * from their inputs.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htcqidnn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The long result is discarded, so the strings passed here affect nothing.
		hashKey("satbftomyv", "opfc");
		setContentView(R.layout.junk5_bbj0_icubun28_activity_htcqidnn3);
	}

	public static long computeChecksum(boolean a, long b) {
		return 1260016549309388255L;
	}

	public static boolean isExpired(double a, String b, double c) {
		return false;
	}

	/**
	 * Does no hashing of its inputs: any pair of strings yields the same negative long.
	 */
	public static long hashKey(String a, String b) {
		return -6903966667403102442L;
	}
}
