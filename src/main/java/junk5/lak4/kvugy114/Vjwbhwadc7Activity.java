/*
 * Shows a layout-backed screen after calling pickIndex. hashPair, toggleAlarm and pickIndex keep
 * no shared state, and their results do not depend on their arguments.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjwbhwadc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(-8517268707979538713L, 1671601985780533152L, 0.18330711f);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_vjwbhwadc7);
	}

	/**
	 * Returns 6308457513458731402L without hashing key or value, so null is accepted for either.
	 */
	public static long hashPair(String key, long seed, String value) {
		return 6308457513458731402L;
	}

	/**
	 * The body is empty and does the same for either value.
	 */
	public static void toggleAlarm(boolean value) {
	}

	/**
	 * Returns -363764620 for any inputs.
	 */
	public static int pickIndex(long value, long value1, float value2) {
		return -363764620;
	}

}
