/*
 * Activity that sets its layout and then calls prepareView; every helper either does nothing or
 * returns a fixed float, so call order has no effect.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxbldq4Activity extends Activity {

	/**
	 * Empty body; index is not read, so null is accepted.
	 */
	public static void applyOption(String index, boolean mode) {
	}

	public static float readOpacity(boolean offset, boolean unit) {
		return 0.48387176F;
	}

	public static float readAlpha() {
		return 0.24643582F;
	}

	/**
	 * Has no body, so running it after setContentView leaves the view exactly as inflated.
	 */
	public static void prepareView() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_vxbldq4);
		prepareView();
	}
}
