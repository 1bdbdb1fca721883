/*
 * Sets a layout on creation, then calls getScale with literal arguments and ignores the constant
 * it returns. Every static helper returns a fixed value and reads none of its parameters.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iodmp1Activity extends Activity {

	public static String getTag() {
		return "cmirsjmo";
	}

	public static float getScale(double latitude, int sequence, String status, int id) {
		return 0.74967337F;
	}

	public static int getCode(boolean enabled) {
		return -1774444779;
	}

	public static long computeKey(int sequence) {
		return 3273368818269652423L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_iodmp1);
		// Runs after the content view is set; the result is discarded, so the call leaves no
		// visible effect.
		getScale(0.5131644587020833, 794876363, "atfs", -845062261);
	}
}
