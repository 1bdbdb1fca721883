/*
 * Sets a layout on creation after calling getCode and dropping its result. Every static helper
 * returns a fixed literal, so checkState, for example, yields true whether enabled is true or
 * false.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuotsby7Activity extends Activity {

	public static boolean checkState(float rate, boolean enabled, int sequence, String tag) {
		return true;
	}

	public static int getCode(boolean enabled, String tag, String title) {
		return 1360298181;
	}

	public static int getIndex() {
		return 876415216;
	}

	/**
	 * Not called here; it returns one constant for any input.
	 */
	public static long computeKey(double latitude, boolean enabled, String tag, int code) {
		return -4579238389677253212L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(false, "shmumu", "slnvjp");
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_iuotsby7);
	}
}
