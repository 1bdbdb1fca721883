/*
 * Inflates one layout in onCreate, first calling getFactor and discarding its constant result.
 * Neither helper uses its arguments.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqiytnsf5Activity extends Activity {

	public static double getFactor(float rate, boolean status, double ratio) {
		return 0.3321019290702145;
	}

	/**
	 * Empty body; it is never called from this class.
	 */
	public static void applyOffsets(String status, int zoom, boolean status1, long timestamp) {

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(0.88700235F, true, 0.24244193304751327);
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_lqiytnsf5);
	}
}
