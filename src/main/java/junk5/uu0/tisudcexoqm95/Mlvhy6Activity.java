/*
 * Activity that inflates its layout and then calls a static getter returning a constant float.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlvhy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_mlvhy6);
		getRatio();
	}

	/**
	 * Yields 0.20689434f on every call; no input or state affects it.
	 */
	public static float getRatio() {
		float result;
		result = 0.20689434f;
		return result;
	}
}
