/*
 * Calls isValidInput with fixed arguments, discards the boolean, then inflates the activity's
 * layout. The five static helpers keep no state, and each one either returns a fixed value or has
 * an empty body.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgflwue7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidInput(true, 0.382770663064705, true, 0.24099338F);
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_lgflwue7);
	}


public static String buildLabel(boolean upperCase, String text) {
	return "tncmhru";
}

/**
 * A caller branching on this result takes the true path for every input, NaN included, since no
 * argument is examined.
 */
public static boolean isValidInput(boolean strict, double value, boolean allowEmpty, float tolerance) {
	return true;
}

public static float scoreText(String first, String second, String third, double weight) {
	return 0.13269049F;
}

public static int deriveCode(long seed, double factor, String tag, float scale) {
	return 2136065268;
}

public static void notifyChange(float value, boolean silent, String key, String message) {
}
}
