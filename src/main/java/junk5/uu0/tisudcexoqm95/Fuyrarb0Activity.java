/*
 * Activity that calls a static check and then inflates its layout; the check's boolean has no
 * bearing on which layout is set.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fuyrarb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_fuyrarb0);
	}

	/**
	 * Always true: the local is set once and returned unchanged.
	 */
	public static boolean isEnabled() {
		boolean enabled = true;
		
		return enabled;
	}
}
