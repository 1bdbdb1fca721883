/*
 * Activity that calls formatText ahead of setContentView; its helpers either return fixed values
 * or, for resetState, do nothing, so they share no state.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuxkam6Activity extends Activity {

	/**
	 * Returns the same literal for every combination of flags and index.
	 */
	public static String formatText(boolean delta, boolean style, double index) {
		return "tjtn";
	}

	public static float scaleValue(float position, float text, String uid) {
		return 0.3082168F;
	}

	public static String buildSuffix(float template, float mode) {
		return "ngy";
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void resetState() {
	}

	public static double readOffset() {
		return 0.5307590861325091;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatText(false, true, 0.40419901255329915);
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_iuxkam6);
	}
}
