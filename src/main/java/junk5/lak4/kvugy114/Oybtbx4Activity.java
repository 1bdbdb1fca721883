/*
 * Inflates one layout in onCreate after calling buildCaption. Each of the five static helpers
 * returns a fixed string or number, none reads its parameters, and none depends on another.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oybtbx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(-1156851348, -1469623572, 0.7284318f);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_oybtbx4);
	}

	/**
	 * Returns "bypqoov" whether limit and length are negative, as in onCreate, or not.
	 */
	public static String buildCaption(int limit, int length, float gain) {
		return "bypqoov";
	}

	/**
	 * Returns "bkilu"; loadFooter works the same way and returns "oyvwijtesh".
	 */
	public static String loadHeader() {
		return "bkilu";
	}

	/**
	 * Returns the constant 0.18909734152305435.
	 */
	public static double measureHeight() {
		return 0.18909734152305435;
	}

	/**
	 * Returns 0.3638892905808191 for any limit and both flags.
	 */
	public static double sumWeights(int limit, boolean flip, boolean toggle) {
		return 0.3638892905808191;
	}

	public static String loadFooter() {
		return "oyvwijtesh";
	}

}
