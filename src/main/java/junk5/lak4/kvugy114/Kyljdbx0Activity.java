/*
 * Sets its content from a layout after calling readSeed. readSeed and blendLevel both return
 * constants and do not depend on each other.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyljdbx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSeed(true);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_kyljdbx0);
	}

	/**
	 * Returns -780061521713498922L for both true and false.
	 */
	public static long readSeed(boolean flag) {
		return -780061521713498922L;
	}

	/**
	 * Returns 0.8840105f for any label, limit and gain.
	 */
	public static float blendLevel(String label, float limit, float gain) {
		return 0.8840105f;
	}

}
