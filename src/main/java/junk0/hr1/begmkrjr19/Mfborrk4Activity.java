/*
 * Activity that inflates its layout and then calls buildKey, which returns a fixed string.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfborrk4Activity extends Activity {

	/**
	 * Neither scale nor state is read, so any input, including a null state, yields the same
	 * literal.
	 */
	public static String buildKey(long scale, String state) {
		return "fkaaqtrj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_mfborrk4);
		buildKey(6711156236033338057L, "cfaoo");
	}
}
