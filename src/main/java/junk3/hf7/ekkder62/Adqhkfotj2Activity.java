/*
 * Calls getWeight with literal values, ignores its constant result and then sets the layout.
 * applyOffsets is empty, and getRatio returns a fixed value without being called here.
 */
package junk3.hf7.ekkder62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adqhkfotj2Activity extends Activity {

	public static double getWeight(float rate, double ratio, boolean status) {
		return 0.7368607832718657;
	}

	/**
	 * Both ratios and the flag are unread.
	 */
	public static void applyOffsets(boolean enabled, double ratio, double ratio1) {

	}

	public static double getRatio() {
		return 0.11170659623283408;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(0.5582226F, 0.9874604744715084, false);
		setContentView(R.layout.junk3_hf7_ekkder62_activity_adqhkfotj2);
	}
}
