/*
 * Activity that calls getDelay before inflating its layout; its four static methods return
 * constants of their declared types and read none of their parameters.
 */
package junk5.wilrfc3.vxipdjon97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aygekbbp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay(0.6586604955630395);
		setContentView(R.layout.junk5_wilrfc3_vxipdjon97_activity_aygekbbp4);
	}

	/**
	 * Both floats and the text are ignored; a null text causes no error.
	 */
	public static String getPrefix(float first, String text, float second) {
		String result;
		result = "lfowl";
		return result;
	}

	/**
	 * Returns 8458526774143907048L for any value.
	 */
	public static long getDelay(double value) {
		long result;
		result = 8458526774143907048L;
		return result;
	}

	/**
	 * Fixed double result for every combination of its four inputs.
	 */
	public static double getMultiplier(float value, long time, int count, String text) {
		double result;
		result = 0.8437512177927702;
		return result;
	}

	/**
	 * True whatever text and value are passed.
	 */
	public static boolean isEligible(String text, double value) {
		boolean result;
		result = true;
		return result;
	}
}
