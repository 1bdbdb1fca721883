/*
 * Activity that calls computeBucket with a literal window before inflating its layout; each static
 * helper returns a constant.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxyxd3Activity extends Activity {

	public static float readGain() {
		return 0.36426014F;
	}

	/**
	 * Returns the same negative int for any window.
	 */
	public static int computeBucket(long window) {
		return -1590856719;
	}

	/**
	 * Always returns false regardless of its four arguments.
	 */
	public static boolean checkState(float state, double mode, int flag, boolean delta) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBucket(7936968630922142195L);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_rxyxd3);
	}
}
