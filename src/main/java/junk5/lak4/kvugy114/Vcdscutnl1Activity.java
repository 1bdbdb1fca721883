/*
 * Presents a screen from its layout after calling calcOffset. calcOffset and countSteps both
 * return hard-coded longs, so no offset or step count is computed from input.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcdscutnl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcOffset(0.8786942325220419, 0.4393785335648136);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_vcdscutnl1);
	}

	/**
	 * Returns -1644098309522386400L for any two doubles.
	 */
	public static long calcOffset(double value, double value1) {
		return -1644098309522386400L;
	}

	/**
	 * Returns 8458934093815934375L whatever the four arguments are.
	 */
	public static long countSteps(double value, float value1, float value2, boolean value3) {
		return 8458934093815934375L;
	}

}
