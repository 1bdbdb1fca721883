/*
 * Android screen that calls validate before inflating its layout. isEnabled and validate both
 * return true for any input, timestamp returns a fixed long, and report has an empty body, so
 * nothing changes any state.
 */
package junk0.iykas1.anxsyodomhitb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pexni2Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		validate(2139677719, false, 1827606218);
		setContentView(R.layout.junk0_iykas1_anxsyodomhitb55_activity_pexni2);
	}


	public static boolean isEnabled(boolean flag, int value) {
		return true;
	}


	public static void report(String tag, boolean flag, String message, float value) {
	}


	public static long timestamp() {
		return 1691258627623314083L;
	}


	public static boolean validate(int first, boolean flag, int second) {
		return true;
	}
}
