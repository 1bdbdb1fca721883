/*
 * Displays a layout-backed screen after calling tuneSetting. That method's body is empty, so no
 * setting changes and the screen depends only on its layout.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bacmjqpp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tuneSetting(-2663976441338317021L, 2521915545154157019L, false);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_bacmjqpp6);
	}

	public static void tuneSetting(long offset, long key, boolean low) {
	}

	/**
	 * Returns 0.5283198180945404 on every call.
	 */
	public static double sampleRate() {
		return 0.5283198180945404;
	}

}
