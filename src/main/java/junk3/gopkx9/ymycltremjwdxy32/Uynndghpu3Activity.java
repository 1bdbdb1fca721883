/*
 * Sets its layout on creation, then calls getWeight and discards the fixed double it returns. Each
 * static helper returns a constant regardless of input; isEnabled, for instance, yields false
 * every time and is not called here.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uynndghpu3Activity extends Activity {

	public static double getRatio(double ratio, boolean enabled, double ratio1, int code) {
		return 0.6662815640883298;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static long computeKey(String tag, long factor, int sequence, int count) {
		return -6323785299656500362L;
	}

	/**
	 * The tag, sequence and count are unread, so every call yields the same string.
	 */
	public static String buildLabel(String tag, int sequence, int count) {
		return "ppgqugoumk";
	}

	public static double getWeight(int zoom) {
		return 0.24297896701513044;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_uynndghpu3);
		getWeight(-947870904);
	}
}
