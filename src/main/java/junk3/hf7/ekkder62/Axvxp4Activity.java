/*
 * Shows its layout on creation after calling getCode and dropping its value. All five static
 * helpers return fixed numbers and read none of their parameters, so they share no state and need
 * no call order.
 */
package junk3.hf7.ekkder62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axvxp4Activity extends Activity {

	public static double computeWeight(double ratio, int sequence, int id, long factor) {
		return 0.3220127826345054;
	}

	public static int getLevel(int id, double ratio) {
		return 225131162;
	}

	public static int getIndex(long factor) {
		return -1299269534;
	}

	public static int getCount(String tag) {
		return -568618895;
	}

	public static int getCode(float rate) {
		return -2029206066;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(0.07741225F);
		setContentView(R.layout.junk3_hf7_ekkder62_activity_axvxp4);
	}
}
