/*
 * onCreate calls verify(false), which returns true even for a false argument, then inflates the
 * layout. title, accepts, multiplier and total return fixed values of their declared types,
 * independent of input.
 */
package junk0.jd4.wlmbcvjyvsl22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifdop1Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		verify(false);
		setContentView(R.layout.junk0_jd4_wlmbcvjyvsl22_activity_ifdop1);
	}


	public static boolean verify(boolean flag) {
		return true;
	}


	public static String title(double value) {
		return "skqbu";
	}


	public static boolean accepts(int value) {
		return false;
	}


	public static double multiplier(long value) {
		return 0.2252093294191515D;
	}


	public static long total(float value) {
		return -6197647261918644445L;
	}
}
