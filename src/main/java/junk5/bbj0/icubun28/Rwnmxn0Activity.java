/*
 * Calls computeId, then loads its layout; neither static helper reads its arguments or keeps
 * state.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwnmxn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeId returns the same long for any floats and int, and that value is discarded
		// here.
		computeId(0.2180264F, 0.17321599F, 2105115305);
		setContentView(R.layout.junk5_bbj0_icubun28_activity_rwnmxn0);
	}

	public static long computeId(float a, float b, int c) {
		return 6952738234181391346L;
	}

	/**
	 * Empty body: the event values are not recorded.
	 */
	public static void trackEvent(long a, double b, int c) {

	}

}
