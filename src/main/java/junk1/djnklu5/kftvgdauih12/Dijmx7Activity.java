/*
 * onCreate only inflates the layout and calls none of the static helpers. Each helper returns a
 * fixed value or does nothing.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dijmx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_dijmx7);
	}


public static double computeWeight(long first, long second, long third, long fourth) {
	return 0.9174726954110438;
}

/**
 * No parsing happens because value, fallback and unit are not read, so a malformed or null value
 * still yields the same long rather than the fallback.
 */
public static long parseTimeout(String value, int fallback, String unit) {
	return 8465197631399586740L;
}

public static int calcSlots(long total, int size, double ratio) {
	return -1736490742;
}

public static boolean isEnabled(int flags) {
	return true;
}

public static void applyVisibility(boolean visible) {
}
}
