/*
 * Activity that calls an empty static method with an int and a flag, then inflates its layout.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbtrlyw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(582093703, true);
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_cbtrlyw5);
	}

	/**
	 * No body, so the value and flag leave nothing behind and the call's place in onCreate has no
	 * effect.
	 */
	public static void apply(int value, boolean flag) {
	}
}
