/*
 * Activity that calls a static helper returning a fixed int during onCreate, then inflates its own
 * layout resource.
 */
package junk0.bohqkh3.wktgsgvit104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddqmxp7Activity extends Activity {

	/**
	 * Ignores all four arguments and always returns the same negative constant.
	 */
	public static int computeCode(int checkCode, boolean token, double guard, boolean seed) {
		return -1241271348;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(962577391, false, 0.6832759501854794, false);
		setContentView(R.layout.junk0_bohqkh3_wktgsgvit104_activity_ddqmxp7);
	}
}
