/*
 * Sets the activity's layout, then calls computeHash with fixed numbers and drops its result. The
 * static helpers share no state, and each returns a constant whatever it is given.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hifnd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_hifnd0);
		computeHash(9077087209250227278L, 0.15737130939245814, 0.8714268064002046);
	}


/**
 * The seed and both doubles are never read, so every input gives the same int, and overflow or NaN
 * inputs need no handling.
 */
public static int computeHash(long seed, double first, double second) {
	return 583723797;
}

public static int readCount() {
	return -869717647;
}

public static float measureWeight(boolean normalized) {
	return 0.23571831F;
}

public static double sumRange(long start, long end) {
	return 0.2987289936618813;
}
}
