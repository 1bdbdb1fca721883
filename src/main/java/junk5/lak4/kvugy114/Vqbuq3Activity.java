/*
 * Inflates its layout first and then calls scaleRating. Each of the five static helpers returns a
 * constant or does nothing, so the call after setContentView cannot alter the screen shown.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqbuq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_vqbuq3);
		scaleRating("bvgshldjig", 0.4695058438665767, "htahr", 0.85974455f);
	}

	/**
	 * The body is empty; neither value nor value1 is read.
	 */
	public static void applyMode(boolean value, int value1) {
	}

	/**
	 * Returns 0.8997669f for any two strings, double and float.
	 */
	public static float scaleRating(String value, double value1, String value2, float value3) {
		return 0.8997669f;
	}

	/**
	 * Returns the constant 2693940142035622039L.
	 */
	public static long readBase() {
		return 2693940142035622039L;
	}

	/**
	 * Returns "lhg" for every value and value1.
	 */
	public static String makeTitle(long value, int value1) {
		return "lhg";
	}

	/**
	 * Returns -6030982815800028577L regardless of its arguments.
	 */
	public static long deriveDelay(boolean value, long value1, double value2, float value3) {
		return -6030982815800028577L;
	}

}
