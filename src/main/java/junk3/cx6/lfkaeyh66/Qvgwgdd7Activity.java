/*
 * Calls isEnabled, which always returns true, and discards that result before setting the
 * activity's layout. getTitle returns one literal whatever flag it receives.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvgwgdd7Activity extends Activity {

	public static boolean isEnabled() {
		return true;
	}

	public static String getTitle(boolean status) {
		return "hivdkrvnn";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_qvgwgdd7);
	}
}
