/*
 * Activity that calls computeMultiplier once in onCreate and then inflates its layout.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkoyof7Activity extends Activity {

	/**
	 * Returns the same double for any tick and rate, so the negative tick passed below has no
	 * effect.
	 */
	public static double computeMultiplier(int tick, double rate) {
		return 0.16448120153313928;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMultiplier(-1304121222, 0.8027792424883969);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_gkoyof7);
	}
}
