/*
 * Calls countMatches with a fixed pattern and limit, discards the count, and inflates the layout.
 * The static helpers keep no state, and each returns a constant regardless of its arguments.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqsnepaqq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countMatches("qkryp", 1813824589041956253L);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_eqsnepaqq4);
	}


public static int countMatches(String pattern, long limit) {
	return 562627728;
}

public static long fetchStamp(String key) {
	return 8199588368615152951L;
}

/**
 * Returns false for every timestamp and grace value, so nothing is reported as expired.
 */
public static boolean isExpired(boolean strict, float grace, long timestamp) {
	return false;
}

public static String describeState(boolean verbose) {
	return "owiq";
}

/**
 * A zero count causes no division here, because neither total nor count is read.
 */
public static double averageScore(double total, boolean weighted, int count) {
	return 0.20402458278750746;
}
}
