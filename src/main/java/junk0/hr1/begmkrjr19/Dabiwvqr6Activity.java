/*
 * Activity that calls computeBase with literal arguments before setContentView; each of its four
 * static helpers returns a fixed value and reads none of its parameters.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dabiwvqr6Activity extends Activity {

	public static float readPrecision(long flag, int name) {
		return 0.7885516F;
	}

	/**
	 * state is not read, so a null state gives the same result.
	 */
	public static long computeNonce(int level, boolean distance, String state) {
		return -1768609510641424530L;
	}

	/**
	 * Returns one constant long whatever limit and template are.
	 */
	public static long computeBase(long limit, int template) {
		return 3585288300572073418L;
	}

	public static long computeTicks(float score) {
		return -894865267811805505L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBase(-6988267172203505957L, 1562288075);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_dabiwvqr6);
	}
}
