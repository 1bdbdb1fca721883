/*
 * Calls getPrefix, then loads its layout; the three static helpers return fixed strings or ints
 * and hold no state.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipufxty6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned String is discarded, and getPrefix reads neither the float nor the string
		// given here.
		getPrefix(0.9085352F, "mrrdta");
		setContentView(R.layout.junk5_bbj0_icubun28_activity_ipufxty6);
	}

	/**
	 * Returns the same string whatever is passed, so the result does not depend on the String
	 * argument.
	 */
	public static String getPrefix(float a, String b) {
		return "bhupqa";
	}

	public static int getPriority(boolean a) {
		return -667356853;
	}

	public static String getSuffix(double a, long b) {
		return "ofpqioi";
	}
}
