/*
 * Activity that reads a constant alpha through a static getter before inflating its layout, and
 * also has a mode getter returning a fixed int.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlgsah6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha();
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_rlgsah6);
	}

	/**
	 * Returns 0.3253734f on every call.
	 */
	public static float getAlpha() {
		float result;
		result = 0.3253734f;
		return result;
	}

	/**
	 * Count, both floats and the flag play no part; the result stays 656476600.
	 */
	public static int getMode(int count, float first, float second, boolean flag) {
		int result;
		result = 656476600;
		return result;
	}
}
