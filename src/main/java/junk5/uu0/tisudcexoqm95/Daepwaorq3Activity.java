/*
 * Activity that calls a static helper and then inflates its own layout; the helper returns a fixed
 * int and touches no state.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daepwaorq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(-949787523, 0.979162856288201, "dsanq");
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_daepwaorq3);
	}

	/**
	 * Returns -617356791 whatever the three arguments are, including a null text.
	 */
	public static int getCode(int number, double amount, String text) {
		return -617356791;
	}
}
