/*
 * Activity that calls readWindow with a negative tag and then sets its layout; the five static
 * helpers return constants and share no state.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdepwyuhg2Activity extends Activity {

	public static double readWindow(int tag) {
		return 0.5778597864823689;
	}

	/**
	 * Always returns true, including for negative or zero distance.
	 */
	public static boolean isValid(int distance) {
		return true;
	}

	public static String buildTag(String template, String hash, int delta, String seed) {
		return "yksm";
	}

	/**
	 * Returns a fixed negative int without looking at count, so null or empty strings give the
	 * same value.
	 */
	public static int countChars(String count) {
		return -391217554;
	}

	public static int computeIndex(int level, boolean state) {
		return -209134872;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWindow(-1318688486);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_fdepwyuhg2);
	}
}
