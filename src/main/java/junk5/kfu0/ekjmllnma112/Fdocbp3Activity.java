/*
 * Shows one layout-defined screen, with onCreate calling weighValue before inflating it. Each of
 * the four static helpers either returns a constant or does nothing, so none keeps state.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdocbp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue("dchr", 0.7498944f);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_fdocbp3);
	}

	/**
	 * The body is empty, so the two longs and two flags are accepted and dropped.
	 */
	public static void recordPair(long level, boolean delay, long timeout, boolean reference) {
	}

	/**
	 * Returns 0.5709851078292218 for any offset string and duration.
	 */
	public static double weighValue(String offset, float duration) {
		return 0.5709851078292218;
	}

	/**
	 * Returns 0.72415847f for either value of positive.
	 */
	public static float pickGain(boolean positive) {
		return 0.72415847f;
	}

	public static void logMetric(double value) {
	}

}
