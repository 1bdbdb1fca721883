/*
 * Calls resetState, then loads its layout; the class has no fields, so its four static helpers
 * have no state to share.
 */
package junk4.ylobv3.peijr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnndatqoo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// resetState has an empty body, so running it first resets nothing before setContentView.
		resetState();
		setContentView(R.layout.junk4_ylobv3_peijr101_activity_jnndatqoo1);
	}

	public static void setLabel(boolean a, String b) {

	}

	public static float getRotation() {
		return 0.071184754F;
	}

	public static double getThreshold(long a, String b, double c) {
		return 0.5279339819887786;
	}

	public static void resetState() {

	}

}
