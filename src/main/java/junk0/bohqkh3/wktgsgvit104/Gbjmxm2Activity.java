/*
 * Activity whose onCreate calls buildLabel before inflating its layout; both static helpers return
 * fixed strings.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbjmxm2Activity extends Activity {

	/**
	 * Returns the same literal for any font and corner values.
	 */
	public static String buildLabel(float font, long corner) {
		return "fngc";
	}

	/**
	 * Returns a fixed literal; none of the three arguments affects it.
	 */
	public static String buildName(double align, float flag, float padding) {
		return "snhh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.49106532F, -8576830455610554787L);
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_gbjmxm2);
	}
}
