/*
 * Sets its content view from a layout after calling adjustRatio, whose constant result is not
 * kept.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruvbauot2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRatio(0.4556248436753043);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_ruvbauot2);
	}

	/**
	 * Returns 0.19423780043905603 for any value; an input of 0.4556248436753043, for example,
	 * gives that same result.
	 */
	public static double adjustRatio(double value) {
		return 0.19423780043905603;
	}

}
