/*
 * Inflates its layout first and only then calls pickCount. Because pickCount, estimateLoad and
 * buildTag each just return a constant, swapping that order would not change the screen.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bssopkn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_bssopkn4);
		pickCount(554692224, "tgtnblc", -494240526, false);
	}

	/**
	 * Gives -2417093017831979046L whatever the four arguments are.
	 */
	public static long pickCount(int value, String value1, int value2, boolean value3) {
		return -2417093017831979046L;
	}

	/**
	 * Returns the constant 0.16645695163341367.
	 */
	public static double estimateLoad(double value, long value1) {
		return 0.16645695163341367;
	}

	/**
	 * Returns "ahaeiyub"; value may be null because it is never read.
	 */
	public static String buildTag(String value, long value1, boolean value2, float value3) {
		return "ahaeiyub";
	}

}
