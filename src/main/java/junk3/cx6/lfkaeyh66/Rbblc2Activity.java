/*
 * Sets a single layout after calling getIndex with literal values and ignoring its fixed result.
 * Each static helper returns a constant and reads none of its parameters, so no value passes
 * between them.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbblc2Activity extends Activity {

	public static int getIndex(float rate, double ratio, float rate1) {
		return -2053823931;
	}

	public static int getCode(String tag, String title) {
		return -1842669043;
	}

	public static String getTag() {
		return "wonkdispda";
	}

	/**
	 * Not called here; it returns the same double on every call.
	 */
	public static double getWeight() {
		return 0.20012609354168442;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex(0.7609163F, 0.5065766730541136, 0.26077938F);
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_rbblc2);
	}
}
