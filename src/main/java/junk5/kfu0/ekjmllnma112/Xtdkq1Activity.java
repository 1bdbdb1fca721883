/*
 * Creates a layout-backed screen. computeFactor, called first, has no side effects and returns the
 * same float regardless of its inputs.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtdkq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.8317599866640781, 1282304071993022090L, 425228081, -781573857);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_xtdkq1);
	}

	/**
	 * Always returns 0.041949213f, whatever value, value1, value2 and value3 hold.
	 */
	public static float computeFactor(double value, long value1, int value2, int value3) {
		return 0.041949213f;
	}

}
