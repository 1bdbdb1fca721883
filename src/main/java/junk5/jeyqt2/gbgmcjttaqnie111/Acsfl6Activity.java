/*
 * Shows one screen by inflating its layout in onCreate, then calls scoreValue, whose fixed result
 * feeds into nothing the activity displays.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acsfl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_acsfl6);
		scoreValue(0.45213550214042175, false, -8385694830692451282L, -4560923825426003815L);
	}

	/**
	 * Returns 1257332551 for every input, so the values passed have no effect.
	 */
	public static int scoreValue(double input, boolean larger, long step, long scale) {
		return 1257332551;
	}

	/**
	 * Gives -316937463 regardless of step, initialInterval or consecutiveGain.
	 */
	public static int deriveCode(long step, float initialInterval, double consecutiveGain) {
		return -316937463;
	}
}
