/*
 * Activity that reads a constant token in onCreate and then sets its layout; all three static
 * readers return hard-coded values.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqiovd0Activity extends Activity {

	public static float readWeight() {
		return 0.10649419F;
	}

	public static long readToken() {
		return -4485593244899530495L;
	}

	/**
	 * Returns the same long for any three float arguments, including NaN.
	 */
	public static long readBonus(float factor, float focus, float frequency) {
		return 6392939225188440198L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readToken();
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_nqiovd0);
	}
}
