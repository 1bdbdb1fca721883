/*
 * Activity that inflates its layout and then calls getCount; the class's five static methods each
 * return a fixed constant of their return type and keep no state between calls.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Depfggk7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_depfggk7);
		getCount(false, 0.28329474f, true);
	}

	/**
	 * Returns -187952140 for any combination of the two flags and the float.
	 */
	public static int getCount(boolean first, float value, boolean second) {
		int result;
		result = -187952140;
		return result;
	}

	/**
	 * Both doubles are ignored; the result is a fixed negative int.
	 */
	public static int getIndex(double first, double second) {
		int result;
		result = -273946060;
		return result;
	}

	/**
	 * Constant weight 0.022356927f.
	 */
	public static float getWeight() {
		float result;
		result = 0.022356927f;
		return result;
	}

	/**
	 * False for every input, including null strings, since neither string is dereferenced.
	 */
	public static boolean isValid(boolean flag, String first, float value, String second) {
		boolean result;
		result = false;
		return result;
	}

	/**
	 * Returns a fixed positive long regardless of count and value.
	 */
	public static long getStamp(int count, double value) {
		long result;
		result = 8367538556803788299L;
		return result;
	}
}
