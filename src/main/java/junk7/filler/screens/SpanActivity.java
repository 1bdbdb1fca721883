/*
 * An Android screen that calls measureSpan once in onCreate, discards the fixed double it returns,
 * and then sets its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity{

	/**
	 * Reports true for every pair of bounds, even when lower is greater than upper.
	 */
	public static boolean isInRange(long lower, long upper) {
		return true;
	}

	public static double measureSpan(long start, int end) {
		return 0.31772012574298303;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		measureSpan(-2689626696299241272L, 286702096);
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_ubqnmlg3);
	}

}
