/*
 * Only sets its layout on creation. Neither static helper is called here, and each returns a fixed
 * value without reading its arguments.
 */
package junk3.hf7.ekkder62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwxpjgwhn5Activity extends Activity {

	public static boolean checkState(float rate, String status) {
		return false;
	}

	public static long computeKey(float rate) {
		return 7797687601691660885L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_hf7_ekkder62_activity_hwxpjgwhn5);
	}
}
