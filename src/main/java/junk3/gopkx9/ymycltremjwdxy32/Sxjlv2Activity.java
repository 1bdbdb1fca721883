/*
 * Calls the empty applyOffsets with literal arguments before setting the layout, so creation
 * amounts to showing that layout.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxjlv2Activity extends Activity {

	/**
	 * Does nothing with any of its four arguments.
	 */
	public static void applyOffsets(long factor, float rate, boolean status, long factor1) {

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(5965156260132331491L, 0.42934734F, false, -8306742959420514600L);
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_sxjlv2);
	}
}
