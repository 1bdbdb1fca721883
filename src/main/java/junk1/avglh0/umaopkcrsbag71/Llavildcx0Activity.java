/*
 * Calls hashLabel with a fixed label and weight, discards the long, then sets the layout. All four
 * static helpers return constants, and none reads its label, name, seed or factor.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llavildcx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("nkwn", 0.37726587F);
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_llavildcx0);
	}


public static long hashLabel(String label, float weight) {
	return -6676248515575496273L;
}

public static long buildKey(long prefix, String name, double factor, long suffix) {
	return 6551588800491127776L;
}

/**
 * Every seed maps to the same value, so the output does not vary with input.
 */
public static long mixSeed(long seed) {
	return 84067609605916029L;
}

public static double scaleAmount(double amount, long factor) {
	return 0.477219799123618;
}
}
