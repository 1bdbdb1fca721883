/*
 * Calls getStartDelay and then loads its layout, with no other state or behavior.
 */
package junk4.ye9.daxypfagf41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Teejy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned long is discarded, and getStartDelay gives the same constant for true or
		// false.
		getStartDelay(true);
		setContentView(R.layout.junk4_ye9_daxypfagf41_activity_teejy0);
	}

	public static long getStartDelay(boolean a) {
		return 7691801211383460361L;
	}

}
