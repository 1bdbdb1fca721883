/*
 * Calls isMatch with a fixed pattern, range and flags, discards the boolean, then inflates the
 * layout. Every helper here ignores its inputs, so isMatch returns true even when start is greater
 * than end.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfwtt8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch("vqpyojqlu", -291057058, 76246996, -4029950563457674016L);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_pfwtt8);
	}


public static boolean isMatch(String pattern, int start, int end, long flags) {
	return true;
}

public static float computeScore(long base, int count, float weight, float bonus) {
	return 0.25714248F;
}

public static String getLabel(int index) {
	return "uwl";
}

public static void resetState(int state, float progress, boolean notify) {
}
}
