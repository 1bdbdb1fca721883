/*
 * Activity that checks a static flag, which is always true, and then inflates its layout; a level
 * getter returns a fixed int.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrrtg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_xrrtg4);
	}

	/**
	 * Result is the literal true.
	 */
	public static boolean isActive() {
		boolean result;
		result = true;
		return result;
	}

	/**
	 * Value and time do not affect the fixed negative int returned.
	 */
	public static int getLevel(double value, long time) {
		int result;
		result = -992786949;
		return result;
	}
}
