/*
 * Only loads its layout; onCreate calls neither static helper, which return a constant float or do
 * nothing.
 */
package junk4.ylobv3.peijr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otwxtvpm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ylobv3_peijr101_activity_otwxtvpm2);
	}

	/**
	 * Returns the same float for any input, including NaN.
	 */
	public static float getSmoothing(float a) {
		return 0.8834178F;
	}

	public static void adjustWindow(boolean a, String b, boolean c, int d) {

	}

}
