/*
 * Calls normalizeValue with a fixed double and ignores the float it returns, then sets the layout.
 * refreshCache does nothing and the other helpers return constants, so two calls to any of them
 * never differ.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgwks0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeValue(0.45497598803255135);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_fgwks0);
	}


public static void refreshCache() {
}

public static float convertRate(double rate) {
	return 0.597992F;
}

public static float normalizeValue(double value) {
	return 0.3102702F;
}

public static long loadId() {
	return 2363962501651243646L;
}

public static double getBaseRate() {
	return 0.35164908398493844;
}
}
