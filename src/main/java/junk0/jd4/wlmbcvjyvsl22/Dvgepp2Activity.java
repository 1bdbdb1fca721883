/*
 * Android screen that calls contains on a literal string before setting its layout. contains
 * returns false for any text, and count, index, tag and sum each return a single constant, so none
 * of them reads its parameters.
 */
package junk0.jd4.wlmbcvjyvsl22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvgepp2Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		contains("npagcorkyb");
		setContentView(R.layout.junk0_jd4_wlmbcvjyvsl22_activity_dvgepp2);
	}


	public static int count(float value) {
		return 869438028;
	}


	public static int index(boolean flag, int start, String text) {
		return 417438780;
	}


	public static boolean contains(String text) {
		return false;
	}


	public static String tag(int id, double value) {
		return "vvclio";
	}


	public static double sum(float value, long count) {
		return 0.19110791388591908D;
	}
}
