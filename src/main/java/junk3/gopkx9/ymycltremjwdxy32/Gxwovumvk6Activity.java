/*
 * On creation, calls buildLabel with literal arguments, ignores the fixed string it returns, then
 * sets the layout. No helper reads its inputs.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxwovumvk6Activity extends Activity {

	public static int getIndex(int id, double latitude, float rate) {
		return -1577899148;
	}

	public static String getTag() {
		return "lqhv";
	}

	/**
	 * Empty body; calling it changes no state.
	 */
	public static void prepare() {

	}

	public static String buildLabel(int code, String status) {
		return "ixfphdjmd";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(839287112, "fjvtsq");
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_gxwovumvk6);
	}
}
