/*
 * Inflates its layout in onCreate after calling lookupScale, whose float result is discarded. Each
 * static method here ignores its arguments and either returns a fixed value or does nothing, so
 * call order does not matter.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fujnq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupScale("vagonr");
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_fujnq6);
	}


/**
 * Returns the same float for any key, null included, because the key is never read.
 */
public static float lookupScale(String key) {
	return 0.4748584F;
}

public static void applyFlag(boolean enabled) {
}

public static int mixValues(float factor, int seed) {
	return -1428727573;
}

public static float computeRatio(int count) {
	return 0.23898911F;
}
}
