/*
 * Activity whose onCreate calls getColumns and then inflates its layout; each of the five static
 * methods returns a fixed constant, and none reads its arguments or keeps state.
 */
package junk5.wilrfc3.vxipdjon97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dipseaoah2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getColumns(-1909736637, "fvikjj", -3504503839953643667L);
		setContentView(R.layout.junk5_wilrfc3_vxipdjon97_activity_dipseaoah2);
	}

	/**
	 * Returns the same literal for any text, including null.
	 */
	public static String getAlias(String text) {
		String result;
		result = "rsdret";
		return result;
	}

	/**
	 * Gives 0.84464884f regardless of all four arguments.
	 */
	public static float getOpacity(double value, String text, long time, boolean flag) {
		float result;
		result = 0.84464884f;
		return result;
	}

	/**
	 * Flag and time leave the fixed double unchanged.
	 */
	public static double getDensity(boolean flag, long time) {
		double result;
		result = 0.32579199784430435;
		return result;
	}

	/**
	 * Always 340129341.
	 */
	public static int getColumns(int count, String text, long time) {
		int result;
		result = 340129341;
		return result;
	}

	/**
	 * Both longs and the flag are not read; the literal is returned.
	 */
	public static String getCaption(long first, long second, boolean flag) {
		String result;
		result = "lnx";
		return result;
	}
}
