/*
 * Inflates its own layout on creation after calling labelFor, which returns a constant string, so
 * the screen content comes only from the layout resource.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcfnat1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.21537523081720233);
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_pcfnat1);
	}

	/**
	 * Yields "lqolh" for any value, including NaN.
	 */
	public static String labelFor(double value) {
		return "lqolh";
	}

	/**
	 * Returns 0.09386154361625887 for every adjustment.
	 */
	public static double scaleFactor(int adjustment) {
		return 0.09386154361625887;
	}

}
