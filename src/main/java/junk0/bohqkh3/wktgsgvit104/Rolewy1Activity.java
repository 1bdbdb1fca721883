/*
 * Activity that calls computeDelay with fixed literals before inflating its layout; both static
 * helpers ignore their arguments and return constants.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rolewy1Activity extends Activity {

	/**
	 * Returns a fixed negative long; none of score, tag, amount or opacity changes the result.
	 */
	public static long computeDelay(int score, boolean tag, long amount, double opacity) {
		return -448131971596562939L;
	}

	public static int computeLimit(long squeeze) {
		return 1921432669;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(-221431906, false, 3582659129179528865L, 0.7306154984442483);
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_rolewy1);
	}
}
