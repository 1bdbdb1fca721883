/*
 * Activity that calls getRate with four literal arguments, then inflates its layout; prepare has
 * an empty body.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uprqpcfc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate("octksvd", 0.9514795458618993, 1242820723, false);
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_uprqpcfc3);
	}

	/**
	 * Always 0.17705057498371346; none of the four parameters is read, so a null text is fine.
	 */
	public static double getRate(String text, double amount, int count, boolean flag) {
		double result;
		result = 0.17705057498371346;
		return result;
	}

	/**
	 * Does nothing when called.
	 */
	public static void prepare() {}
}
