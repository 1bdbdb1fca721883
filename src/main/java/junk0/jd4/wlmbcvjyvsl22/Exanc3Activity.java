/*
 * The screen calls offset with constant values, ignores the returned long, and inflates its
 * layout. matches always yields true and check always false, whatever arguments are passed.
 */
package junk0.jd4.wlmbcvjyvsl22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exanc3Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		offset(0.021742702F, -692848720);
		setContentView(R.layout.junk0_jd4_wlmbcvjyvsl22_activity_exanc3);
	}


	public static boolean matches(String text, int first, int second, int third) {
		return true;
	}


	public static long offset(float value, int count) {
		return 4416469461583754008L;
	}


	public static boolean check(boolean flag) {
		return false;
	}
}
