/*
 * Activity that inflates its layout and then calls getKey; each of its five static methods returns
 * a constant of its declared type and shares no fields with the others.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvmcbus8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_yvmcbus8);
		getKey();
	}

	/**
	 * Returns the same string literal on every call.
	 */
	public static String getKey() {
		String result;
		result = "pfwfd";
		return result;
	}

	/**
	 * Fixed float 0.026973546f for any time and value.
	 */
	public static float getRadius(long time, double value) {
		float result;
		result = 0.026973546f;
		return result;
	}

	/**
	 * Returns 1023897458 with no inputs.
	 */
	public static int getSize() {
		int result;
		result = 1023897458;
		return result;
	}

	/**
	 * False for all four floats, even NaN or reversed bounds.
	 */
	public static boolean isBounded(float first, float second, float third, float fourth) {
		boolean result;
		result = false;
		return result;
	}

	/**
	 * The long argument does not change the returned literal.
	 */
	public static String describe(long value) {
		String result;
		result = "rxmf";
		return result;
	}
}
