/*
 * On creation, calls isEnabled, which always returns true, ignores that value and then sets the
 * activity's layout.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmhkpoww0Activity extends Activity {

	public static boolean isEnabled() {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_rmhkpoww0);
	}
}
