/*
 * Activity that calls getCount and then inflates its layout; its four static getters return
 * constants of their declared types without reading their parameters.
 */
package junk5.wilrfc3.vxipdjon97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbkqraa5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(R.layout.junk5_wilrfc3_vxipdjon97_activity_vbkqraa5);
	}

	/**
	 * Fixed float 0.23184156f for all inputs.
	 */
	public static float getBias(float value, int count, long time) {
		float result;
		result = 0.23184156f;
		return result;
	}

	/**
	 * The double and both ints do not affect the returned literal.
	 */
	public static String getHeader(double value, int first, int second) {
		String result;
		result = "vslxqspu";
		return result;
	}

	/**
	 * Returns 470938071 for any value.
	 */
	public static int getCapacity(double value) {
		int result;
		result = 470938071;
		return result;
	}

	/**
	 * No inputs; the result is 524446605 on every call.
	 */
	public static int getCount() {
		int result;
		result = 524446605;
		return result;
	}
}
