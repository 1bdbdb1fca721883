/*
 * Activity that sets its layout and then calls readTimeout, which returns a fixed negative long.
 */
package junk0.et0.roanictg88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdpkvajg0Activity extends Activity {

	/**
	 * The value is constant, so every call yields the same negative number.
	 */
	public static long readTimeout() {
		return -3938555600861320244L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_et0_roanictg88_activity_sdpkvajg0);
		readTimeout();
	}
}
