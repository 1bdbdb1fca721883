/*
 * Activity that inflates its layout and then calls dispatch, whose body is empty; the other four
 * static methods return fixed constants and keep no state.
 */
package junk5.wilrfc3.vxipdjon97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hosrnbsg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wilrfc3_vxipdjon97_activity_hosrnbsg3);
		dispatch(-607439655, 0.09746051f, true);
	}

	/**
	 * Count, value and flag are not read or stored.
	 */
	public static void dispatch(int count, float value, boolean flag) {
	}

	/**
	 * Always false.
	 */
	public static boolean isVisible() {
		boolean result;
		result = false;
		return result;
	}

	/**
	 * Returns 1837623812 for any float.
	 */
	public static int getBucket(float value) {
		int result;
		result = 1837623812;
		return result;
	}

	/**
	 * Fixed negative long, independent of time and value.
	 */
	public static long getInterval(long time, double value) {
		long result;
		result = -3096209301559896424L;
		return result;
	}

	/**
	 * Returns 0.6573057f on every call.
	 */
	public static float getThreshold() {
		float result;
		result = 0.6573057f;
		return result;
	}
}
