/*
 * An Android screen with static helpers that return constants or do nothing; onCreate calls
 * getTolerance before the layout is set and discards the value it returns.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToleranceActivity extends Activity{

	public static int getMode(double intensity, float start, double alpha, String solver) {
		return 2118784059;
	}

	public static float getFactor(long delta) {
		return 0.42125744f;
	}

	/**
	 * The body is empty, so a call clears or restores nothing.
	 */
	public static void reset(){
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		getTolerance();
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_yuamkl0);
	}

	public static double getTolerance() {
		return 0.9512975484308549;
	}

	public static long getStamp() {
		return -152009254978374292L;
	}

}
