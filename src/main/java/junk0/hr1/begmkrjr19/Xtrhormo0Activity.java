/*
 * Activity whose onCreate calls computeRatio and then sets its layout; neither static helper reads
 * its arguments.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtrhormo0Activity extends Activity {

	/**
	 * Empty body; base is ignored.
	 */
	public static void applyShift(int base) {
	}

	/**
	 * Returns one fixed double for any tag, hash and text.
	 */
	public static double computeRatio(boolean tag, long hash, long text) {
		return 0.69209101897457;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(true, -3025607687766725594L, 6011510845736245052L);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_xtrhormo0);
	}
}
