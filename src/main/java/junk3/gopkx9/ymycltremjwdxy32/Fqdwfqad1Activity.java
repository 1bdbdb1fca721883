/*
 * Sets the layout on creation after calling getCode and discarding its value. All four static
 * helpers return fixed constants and ignore their parameters.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqdwfqad1Activity extends Activity {

	public static double getRatio() {
		return 0.9471075267075013;
	}

	public static int getCode(int sequence) {
		return -1297782779;
	}

	public static double measureRatio(String tag, float rate, float rate1) {
		return 0.6988876194905415;
	}

	/**
	 * Both flags are unread, so all four combinations yield the same weight.
	 */
	public static double getWeight(boolean enabled, boolean status) {
		return 0.3694454073293043;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(-460583133);
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_fqdwfqad1);
	}
}
