/*
 * When created the Activity calls isReady, which always reports false, and then sets its layout.
 * factor and limit return constants, and update ignores its three arguments and does nothing.
 */
package junk0.jd4.wlmbcvjyvsl22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nofraxwfm4Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isReady();
		setContentView(R.layout.junk0_jd4_wlmbcvjyvsl22_activity_nofraxwfm4);
	}


	public static boolean isReady() {
		return false;
	}


	public static float factor(boolean flag, float value, int count) {
		return 0.82362807F;
	}


	public static int limit(int max, String text, double value) {
		return 137464943;
	}


	public static void update(float value, boolean flag, long time) {
	}
}
