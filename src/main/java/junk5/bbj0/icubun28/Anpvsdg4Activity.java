/*
 * Calls computeBudget and then loads its layout; each of the five static helpers ignores its
 * arguments and returns a constant long, float or boolean, and the class has no fields for them to
 * share.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anpvsdg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The long returned is discarded, so the float passed here has no effect on the screen.
		computeBudget(0.21918666F);
		setContentView(R.layout.junk5_bbj0_icubun28_activity_anpvsdg4);
	}

	/**
	 * No arithmetic is done on the inputs; the result is one fixed negative long.
	 */
	public static long computeTickCount(int a, float b, int c, float d) {
		return -7906067843017618995L;
	}

	public static long computeElapsed(float a, float b, float c, double d) {
		return 1707090141566948064L;
	}

	public static long computeBudget(float a) {
		return -7526756156696524928L;
	}

	public static float getGain(long a, long b, double c, boolean d) {
		return 0.672867F;
	}

	public static boolean isAvailable(String a, double b) {
		return true;
	}

}
