/*
 * Calls getSpeed and then loads its layout; the three static helpers read no arguments and return
 * constants.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cancyfn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double from getSpeed is discarded before setContentView runs.
		getSpeed();
		setContentView(R.layout.junk5_bbj0_icubun28_activity_cancyfn2);
	}

	/**
	 * Returns the same negative long for any String and double, including a null String.
	 */
	public static long getOffsetMillis(String a, double b) {
		return -2938434988458361004L;
	}

	public static double getSpeed() {
		return 0.27998673437170407;
	}

	public static String getDisplayName(long a, double b, double c, boolean d) {
		return "wanokdjdbj";
	}
}
