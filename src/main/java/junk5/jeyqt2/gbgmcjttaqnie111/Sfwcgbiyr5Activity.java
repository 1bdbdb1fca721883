/*
 * Shows a layout-defined screen, calling readOffset first. Like the other two static helpers,
 * readOffset returns a fixed number without reading or changing any state.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfwcgbiyr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset(8747821377288330235L);
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_sfwcgbiyr5);
	}

	/**
	 * Returns 0.35629702f for any steps value.
	 */
	public static float readOffset(long steps) {
		return 0.35629702f;
	}

	/**
	 * Always gives the same long, -2137900756025905955L.
	 */
	public static long fetchToken() {
		return -2137900756025905955L;
	}

	/**
	 * Returns the constant 0.8639045f.
	 */
	public static float readRatio() {
		return 0.8639045f;
	}

}
