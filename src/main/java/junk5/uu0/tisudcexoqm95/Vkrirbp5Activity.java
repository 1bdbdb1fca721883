/*
 * Activity that inflates its layout and then queries a static readiness flag that is always false.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkrirbp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_vkrirbp5);
		isReady();
	}

	/**
	 * Empty body: the flag argument is not stored anywhere.
	 */
	public static void setFlag(boolean flag) {}

	/**
	 * Result is fixed at false.
	 */
	public static boolean isReady() {
		boolean result;
		result = false;
		return result;
	}
}
