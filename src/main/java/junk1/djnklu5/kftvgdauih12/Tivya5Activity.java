/*
 * Calls applyMode with fixed arguments before setting the layout. applyMode, recordEvent and
 * setAlpha have empty bodies, so no mode, event or alpha is stored, and getRatio and makeToken
 * return constants for any input.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tivya5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyMode(true, 366281612);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_tivya5);
	}


public static float getRatio(String key, int total) {
	return 0.855553F;
}

public static long makeToken(String prefix, float strength) {
	return -4945792110882779266L;
}

public static void applyMode(boolean enabled, int mode) {
}

public static void recordEvent(long time, int code) {
}

public static void setAlpha(float alpha) {
}
}
